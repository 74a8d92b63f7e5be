/*
 * Whatever the Throwable, sets the view model's events to an error dialog state. The state carries
 * the invalid-movie string and a StopCommentaryReference that emits unitEvent when invoked.
 */
package app.seldarix.writing.commentary

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage.StringResMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel
import jp.studysapurienglish.everyday.R

class ShowMovieErrorAction(private val viewModel: WritingTrainingCommentaryViewModel) : (Throwable) -> Unit {
    operator override fun invoke(t: Throwable) {
        viewModel.events.value = ErrorDialogState(
            StringResMessage(R.string.error__movie_invalid),
            StopCommentaryReference(viewModel)
        )
    }
}
