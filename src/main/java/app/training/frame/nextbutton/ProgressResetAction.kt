/*
 * When the response timer finishes, sets the displayed time to zero, whatever the last tick
 * reported.
 */
package app.training.frame.nextbutton

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel

class ProgressResetAction(
    private val viewModel: CaldenixTrainingNextButtonFrameViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.timerLd.value = java.time.Duration.ZERO
    }

}
