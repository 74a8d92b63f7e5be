/*
 * Function object that, each time it is invoked, emits the commentary view model's payload-free
 * unitLiveEvent; it keeps no state of its own.
 */
package app.speaking.commentary.callbacks

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel

internal class CommentaryStopAction(
    private val commentaryViewModel: SpeakingTrainingCommentaryViewModel
) : () -> Unit {
    override fun invoke() {
        commentaryViewModel.unitLiveEvent.emit()
    }
}
