/*
 * No-argument action that emits on the view model's unitLiveEvent when invoked; it sends no data,
 * only the signal.
 */
package app.speaking.commentary.callbacks

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel

class ForceStopAction(
    private val viewModel: SpeakingTrainingCommentaryViewModel
) : () -> Unit {
    override fun invoke() = viewModel.unitLiveEvent.emit()
}
