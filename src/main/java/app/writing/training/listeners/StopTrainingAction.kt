/*
 * No-argument action that emits the writing training view model's nullStateEvent on each call.
 */
package app.writing.training.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel

class StopTrainingAction(private val viewModel: WritingTrainingViewModel) : () -> Unit {
    operator override fun invoke() {
        viewModel.nullStateEvent.emit()
    }
}
