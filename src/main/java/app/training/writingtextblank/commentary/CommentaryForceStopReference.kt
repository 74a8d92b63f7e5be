/*
 * Behaves like CommentaryForceStopFunction: invoking it emits one model.stopEvent event on the
 * commentary view model.
 */
package app.training.writingtextblank.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel

class CommentaryForceStopReference(
    private val model: WritingTextBlankTrainingCommentaryViewModel
) : () -> Unit {

    override fun invoke() = model.stopEvent.emit()

}
