/*
 * Turns a movie failure into an error dialog state posted on the commentary view model's events.
 * The failure's own details are dropped, and the dialog always shows the invalid-movie string
 * resource.
 */
package app.speaking.commentary.callbacks

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel
import jp.studysapurienglish.everyday.R

internal class MovieErrorHandler(
    private val commentaryViewModel: SpeakingTrainingCommentaryViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // postValue lets this run off the main thread. The retry listener emits unitLiveEvent, the
        // same event that CommentaryStopAction fires.
        commentaryViewModel.events.postValue(
            ScreenState.ErrorDialogState(
                message = ErrorMessage.StringResMessage(R.string.error__movie_invalid),
                onClickRetryListener = {
                    commentaryViewModel.unitLiveEvent.emit()
                },
            )
        )
    }
}
