/*
 * Handler for the dialog shown after a failed session start; any press returns to the curriculum
 * screen without starting again.
 */
package app.presentation.curriculum.training.start

import android.content.DialogInterface

internal class RetryDialogAction(private val presenter: StartTrainingPresenter) : (DialogInterface, Int) -> Unit {
    override operator fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.returnToCurriculum(presenter.view)
    }
}
