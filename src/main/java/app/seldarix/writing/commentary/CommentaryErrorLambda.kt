/*
 * Failure callback for the commentary view model: it stops the loading state, then posts an error
 * dialog whose retry action reloads the screen.
 */
package app.seldarix.writing.commentary

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel

class CommentaryErrorLambda(private val model:WritingTrainingCommentaryViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Loading is cleared before the dialog state is posted, so the dialog does not appear
        // while loading is still flagged.
        model.loading.postValue(false)
        // Each failure builds a new retry lambda bound to this same model.
        model.events.postValue(ScreenState.ErrorDialogState(
            message = ThrowableMessage(throwable),
            onClickRetryListener = CommentaryRetryLambda(model)
        ))
    }

}
