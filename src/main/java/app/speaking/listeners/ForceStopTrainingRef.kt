/*
 * Function object that calls the view model's onForceStopTraining each time it is invoked and
 * holds nothing but the view model.
 */
package app.speaking.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel

internal class ForceStopTrainingRef(
    private val viewModel: SpeakingTrainingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onForceStopTraining()
    }
}
