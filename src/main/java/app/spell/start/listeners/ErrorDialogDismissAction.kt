/*
 * An error dialog button handler that ignores which button and navigates the presenter's view to
 * the next screen.
 */
package app.spell.start.listeners

import android.content.DialogInterface

class ErrorDialogDismissAction(val presenter: StartTrainingPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, button: Int) {
        presenter.screenTransition.navigateToNext(presenter.view)
    }
}
