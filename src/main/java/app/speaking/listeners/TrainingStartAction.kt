/*
 * Posts the view model's session id, item descriptor and isInitial flag as one Triple on
 * pendingItemLd. The values are read when the action is invoked, not when it is constructed.
 */
package app.speaking.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel

internal class TrainingStartAction(
    private val viewModel: SpeakingTrainingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.pendingItemLd.postValue(
            Triple(viewModel.trainingSessionId, viewModel.trainingItemDescriptor, viewModel.isInitial)
        )
    }
}
