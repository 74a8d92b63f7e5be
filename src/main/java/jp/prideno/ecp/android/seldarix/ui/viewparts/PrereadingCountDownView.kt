/*
 * Shows a pre-reading countdown in whole seconds, rounding up from the milliseconds left, and
 * holds a skip callback. The layout is inflated into this view and bound once in init. The skip
 * control gets a click listener built with this view. The callback is set through setOnSkip and
 * cleared on detach.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.databinding.TwoTextViewsBinding
import app.section.list.PrereadingCountDownClickListener
import jp.studysapurienglish.everyday.R
import java.util.concurrent.TimeUnit

internal class PrereadingCountDownView(context: Context,
                                       attributeSet: AttributeSet?)
    : RelativeLayout(context, attributeSet, DEFAULT_FLAG) {

    private val binding: TwoTextViewsBinding

    @JvmField
    var onSkipListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_prereading_count_down, this)
        binding = TwoTextViewsBinding.bind(this@PrereadingCountDownView)
        binding.run {
            prereadingCountdownSkip.setOnClickListener(PrereadingCountDownClickListener(this@PrereadingCountDownView))
            val backgroundRes = R.drawable.shape__multiple_question__bottom_radius_prereading
            background = ContextCompat.getDrawable(context, backgroundRes)
        }
    }

    fun setOnSkip(listener: () -> Unit) {
        this.onSkipListener = listener
    }

    fun setRemains(milliSeconds: Long) {
        setCountDownTextNumber(milliSeconds)
    }

    private fun setCountDownTextNumber(remains: Long) {
        // Any remainder below a full second rounds the shown value up. So 2500 ms shows 3, 3000 ms
        // shows 3 and 0 ms shows 0.
        val floor = remains % TimeUnit.SECONDS.toMillis(1)
        val remainSeconds = TimeUnit.MILLISECONDS.toSeconds(remains) + (if (floor == 0L) 0 else 1)
        binding.countDownTimeTextView.text = remainSeconds.toString()
    }

    override fun onDetachedFromWindow() {
        // Dropping the callback on detach stops this view from keeping the caller's lambda alive.
        this.onSkipListener = null
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
