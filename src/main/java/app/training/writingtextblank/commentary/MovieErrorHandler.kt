package app.training.writingtextblank.commentary

import app.ui.error.ErrorEvent
import app.ui.error.message.ResourceErrorMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel
import jp.studysapurienglish.everyday.R

class MovieErrorHandler(
    private val model: WritingTextBlankTrainingCommentaryViewModel
) : (Throwable) -> Unit {

    /**
     * Every movie failure shows the same invalid-movie message, and the throwable is discarded.
     */
    override fun invoke(throwable: Throwable) {
        // The event's action force-stops the commentary through its error counter.
        model.events.setValue(
            ErrorEvent(
                ResourceErrorMessage(R.string.error__movie_invalid),
                CommentaryForceStopFunction(model)
            )
        )
    }

}
