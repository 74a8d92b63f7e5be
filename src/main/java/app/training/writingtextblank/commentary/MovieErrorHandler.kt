/*
 * Turns any movie error into an error dialog state on model.events, using the movie-invalid string
 * resource and a CommentaryForceStopFunction that emits stopEvent when invoked. The throwable's
 * type and message do not change the result.
 */
package app.training.writingtextblank.commentary

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage.StringResMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel
import jp.studysapurienglish.everyday.R

class MovieErrorHandler(
    private val model: WritingTextBlankTrainingCommentaryViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        model.events.setValue(
            ErrorDialogState(
                StringResMessage(R.string.error__movie_invalid),
                CommentaryForceStopFunction(model)
            )
        )
    }

}
