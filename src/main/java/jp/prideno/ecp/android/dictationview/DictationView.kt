/*
 * Wraps a DictationInnerView and a FocusView inflated from view_dictation, forwarding setup, focus
 * and max-height calls to the inner view. It listens for the inner view's focused-cell position
 * and lays the focus view over that cell. While attached on devices with at least 1 GiB of memory,
 * it animates the focus view's alpha so the cell blinks. markDone, markWrong and showHint flag the
 * focused letter in place and redraw.
 */
package jp.prideno.ecp.android.dictationview

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import jp.prideno.ecp.android.dictationview.databinding.ViewDictationBinding
import jp.studysapurienglish.everyday.R

class DictationView(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr, DEFAULT_OFFSET), DictationInnerView.OnFocusLetterListener {
    companion object {
        const val DEFAULT_OFFSET = 0
    }

    // 文章文字
    data class Letter(
        var isTarget: Boolean,              // 通常文字 or 判定文字
        var isAlphabet: Boolean,            // 英字 or 数値
        var isWrong: Boolean,
        var value: String,                  // 文字
        var useHint: Boolean = false,       // ヒント発動したことがある
        var isHasDone: Boolean = false,      // 正解した？
        var inputValue: String? = ""        // 入力値
    ) {
        /**
         * Only a value equal to a single " " counts as a space.
         */
        val isSpace: Boolean
            get() = (value == " ")
    }

    val binding: ViewDictationBinding

    fun setUp(letters: List<Letter>) {
        binding.dictationInnerView.setUp(letters)
    }

    fun setFocusPosition(position: Int) {
        binding.dictationInnerView.setFocusPosition(position)
    }

    fun setFocusLetterInputValue(inputValue: String) {
        binding.dictationInnerView.setFocusLetterInputValue(inputValue)
    }

    fun setMaxHeight(maxHeight: Int) {
        binding.dictationInnerView.setMaxHeight(maxHeight)
    }

    override fun onLayoutFocusLetter(
        view: DictationInnerView,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ) {
        // The cell position is relative to the inner view, so the inner view's x and y within its
        // parent are added before the focus view is laid out there.
        val sx = view.x.toInt() + x
        val sy = view.y.toInt() + y
        binding.focusView.layout(sx, sy, sx + width, sy + height)
    }

    fun markDone() {
        // Does nothing when no letters are set or the focus index is out of range; the flag is
        // written onto the shared Letter, so the next draw shows it.
        binding.dictationInnerView.letters?.getOrNull(binding.dictationInnerView.focusPosition)?.apply {
            this.isHasDone = true
            binding.dictationInnerView.invalidate()
        }
    }

    fun markWrong() {
        binding.dictationInnerView.letters?.getOrNull(binding.dictationInnerView.focusPosition)?.apply {
            this.isWrong = true
            binding.dictationInnerView.invalidate()
        }
    }

    fun showHint() {
        binding.dictationInnerView.letters?.getOrNull(binding.dictationInnerView.focusPosition)?.apply {
            this.useHint = true
            binding.dictationInnerView.invalidate()
        }
    }

    private val blinkAnimator: ValueAnimator

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the service is unavailable, totalMem stays 0 and the blink is not started.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager?.getMemoryInfo(info)

        // blinking only on devices with at least 1 GB of memory
        if(info.totalMem >= 1024L * 1024L * 1024L && !blinkAnimator.isRunning) {
            blinkAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops the update listener from changing the focus view while it is
        // off screen.
        if(blinkAnimator.isRunning) {
            blinkAnimator.cancel()
        }
        super.onDetachedFromWindow()
    }

    init {
        // The layout is inflated with attachToRoot false and then added, so root is the single
        // child that gets bound.
        val root = LayoutInflater.from(context).inflate(R.layout.view_dictation, this, false)
        addView(root)
        binding = ViewDictationBinding.bind(root)
        binding.focusView.setColor( ContextCompat.getColor(context, R.color.primary_light_2))

        binding.dictationInnerView.setOnFocusLetterListener(this)

        // These evaluate to 32 and 204, so alpha moves from 32 to 204 and back, 800 ms each way,
        // without end.
        blinkAnimator = ValueAnimator.ofInt(255 * 32 / 255, 255 * 204 / 255).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { animator ->
                binding.focusView.setAlpha(animator.animatedValue as Int)
                binding.focusView.invalidate()
            }
        }
    }

    override fun onMeasure(width: Int, height: Int) {
        super.onMeasure(width, height)
        // The height follows the inner view's measured height, read after super has measured the
        // children, and is resolved against this view's spec.
        setMeasuredDimension(MeasureSpec.getSize(width), resolveSize(binding.dictationInnerView.measuredHeight, height))
    }

}
