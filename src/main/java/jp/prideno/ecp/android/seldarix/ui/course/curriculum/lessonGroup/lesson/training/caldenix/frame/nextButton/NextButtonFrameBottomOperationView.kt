/*
 * Inflates the next-button layout into this FrameLayout and forwards taps on its button to one
 * listener, which the owner sets through setListener; a tap before any listener is set does
 * nothing.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.prideno.ecp.android.shared.setClickAction
import androidx.databinding.DataBindingUtil
import app.databinding.FrameButtonBinding
import jp.studysapurienglish.everyday.R

class NextButtonFrameBottomOperationView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0) {

    interface Listener {
        fun onNextClicked()
    }

    private var listener: Listener? = null

    /**
     * Inflated with attach set to true, so the layout is already a child of this view.
     */
    private val binding: FrameButtonBinding = DataBindingUtil
        .inflate(
            LayoutInflater.from(context),
            R.layout.view_next_button_frame_bottom_operation_view,
            this,
            true
        )

    init {
        binding
            .button
            .setClickAction { listener?.onNextClicked() }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
