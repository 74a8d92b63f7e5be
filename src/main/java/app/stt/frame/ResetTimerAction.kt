/*
 * Finish callback, attached to the pause timer by StartFrameAction, that sets the view model's
 * timer value back to 0L.
 */
package app.stt.frame

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel

class ResetTimerAction(
    private val viewModel: CaldenixTrainingSttFrameViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.timerLd.value = 0L
    }
}
