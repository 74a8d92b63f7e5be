/*
 * Dialog button handler that returns to the curriculum screen, whichever button was pressed.
 */
package app.presentation.curriculum.training.start

import android.content.DialogInterface

internal class CancelDialogAction(private val presenter: StartTrainingPresenter) : (DialogInterface, Int) -> Unit {
    override operator fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.returnToCurriculum(presenter.view)
    }
}
