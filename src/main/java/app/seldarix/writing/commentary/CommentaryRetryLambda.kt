/*
 * Retry action for the commentary screen, which reloads all of the view model's data.
 */
package app.seldarix.writing.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel

class CommentaryRetryLambda(private val model:WritingTrainingCommentaryViewModel) : Function0<Unit> {
    override fun invoke() {
        model.refreshAll()
    }

}
