/*
 * Clears the view model's disposables when invoked, for example as the action attached to an error
 * dialog.
 */
package app.training.frame.nextbutton

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel

class ForceStopAction(
    private val viewModel: CaldenixTrainingNextButtonFrameViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.disposables.clear()
    }

}
