/*
 * Shows a countdown as a progress bar on a fixed 0 to 100000 scale, with a text readout of seconds
 * and hundredths of a second. setUp stores the full duration and fills the bar. setRemain scales
 * each remaining time against that duration, so setUp must run first. Each text update also
 * switches a custom caution drawable state on or off, and onCreateDrawableState merges that state
 * in.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.ProgressTextBinding
import jp.studysapurienglish.everyday.R
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimerView : RelativeLayout {

    private val binding: ProgressTextBinding
    private var caution = false
    private var maxTime: Long = 0

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_timer, this)
        binding = ProgressTextBinding.bind(this)
        // The bar starts full on the same 100000 scale that setUp uses.
        binding.progressBar.progress = 100000
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that CAUTION_STATE can be merged into the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (caution) {
            View.mergeDrawableStates(drawableState, CAUTION_STATE)
        }
        return drawableState
    }

    fun setUp(maxTime: Long) {
        this.maxTime = maxTime
        with(binding) {
            progressBar.max = 100000
            progressBar.progress = 100000
            setTimerText(this@TimerView.maxTime)
        }
    }

    fun setRemain(remain: Long) {
        // Example: remain 1500 with maxTime 6000 gives 150000000 / 6000 = 25000, so the bar is a
        // quarter full.
        binding.progressBar.progress = ((remain * 100000).toFloat() / maxTime).toInt()
        setTimerText(remain)
    }

    private fun setTimerText(millis: Long) {
        val seconds = millis / 1000
        // This value is hundredths of a second, not minutes. For example, 4567 ms gives seconds 4
        // and tenMillis 56, which shows as "04:56".
        val tenMillis = (millis % 1000) / 10
        binding.textView.text = String.format(Locale.US, "%02d:%02d", seconds, tenMillis)
        // Caution turns on at 3000 ms or less, inclusive.
        setIsCaution(millis <= TimeUnit.SECONDS.toMillis(3))
    }

    fun setIsCaution(isCaution: Boolean) {
        caution = isCaution
        // refreshDrawableState makes onCreateDrawableState run again, so the caution state is
        // applied or removed right away.
        refreshDrawableState()
    }

    companion object {
        private val CAUTION_STATE = intArrayOf(R.attr.state_caution)
    }

}
