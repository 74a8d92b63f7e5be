/*
 * Behaves the same as ForceStopAction: each invocation emits the view model's unitLiveEvent with
 * no payload.
 */
package app.speaking.commentary.callbacks

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel

class ForceStopFunction(
    private val model: SpeakingTrainingCommentaryViewModel
) : () -> Unit {
    override fun invoke() = model.unitLiveEvent.emit()
}
