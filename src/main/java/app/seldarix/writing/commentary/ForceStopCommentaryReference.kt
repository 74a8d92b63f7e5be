/*
 * Wraps the commentary view model as a no-argument function that emits its unitEvent each time it
 * is invoked.
 */
package app.seldarix.writing.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel

class ForceStopCommentaryReference(private val viewModel: WritingTrainingCommentaryViewModel) : () -> Unit {
    operator override fun invoke() {
        viewModel.unitEvent.emit()
    }
}
