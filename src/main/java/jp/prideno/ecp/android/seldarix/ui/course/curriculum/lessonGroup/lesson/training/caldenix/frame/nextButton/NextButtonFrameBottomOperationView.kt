package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.setClickAction
import app.training.databinding.ViewNextButtonFrameBottomOperationViewBinding

/**
 * Bottom bar that holds the next button. Clicks are forwarded to the listener given to
 * setListener.
 */
class NextButtonFrameBottomOperationView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0) {

    interface Listener {
        fun onNextClicked()
    }

    private var listener: Listener? = null

    private val binding: ViewNextButtonFrameBottomOperationViewBinding = ViewNextButtonFrameBottomOperationViewBinding
        .inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * A click before setListener is called is dropped, because the safe call skips a null
     * listener.
     */
    init {
        binding
            .nextButton
            .setClickAction { listener?.onNextClicked() }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
