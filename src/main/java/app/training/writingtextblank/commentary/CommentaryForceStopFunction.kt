/*
 * No-argument callback over the commentary view model; each call emits model.stopEvent, and
 * MovieErrorHandler passes one into its error dialog state.
 */
package app.training.writingtextblank.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel

class CommentaryForceStopFunction(
    private val model: WritingTextBlankTrainingCommentaryViewModel
) : () -> Unit {

    override fun invoke() = model.stopEvent.emit()

}
