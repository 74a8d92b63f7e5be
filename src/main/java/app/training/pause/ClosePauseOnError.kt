/*
 * On any error, ignores the throwable and only emits the pause dialog view model's dismiss event.
 */
package app.training.pause

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialogViewModel

class ClosePauseOnError(private val viewModel: PauseDialogViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.dismissEvent.emit()
    }
}
