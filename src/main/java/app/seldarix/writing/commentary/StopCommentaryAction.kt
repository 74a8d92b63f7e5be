/*
 * No-argument action that emits the commentary view model's unitEvent on every call.
 */
package app.seldarix.writing.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel

class StopCommentaryAction(private val viewModel: WritingTrainingCommentaryViewModel) : () -> Unit {
    operator override fun invoke() {
        viewModel.unitEvent.emit()
    }
}
