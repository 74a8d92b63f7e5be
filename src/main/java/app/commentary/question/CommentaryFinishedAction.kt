/*
 * Wraps the question dialog's view model as a no-argument callback that emits its dismiss event
 * each time it is invoked.
 */
package app.commentary.question

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2ViewModel

class CommentaryFinishedAction(
    private val viewModel: CompositionTrainingCommentaryQuestionV2ViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissEvent.emit()
    }
}
