/*
 * A dialog click handler that sends the presenter's view to the next screen, whatever the button.
 */
package app.spell.start.listeners

import android.content.DialogInterface

class ConfirmDialogAction(val presenter: StartTrainingPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, button: Int) {
        presenter.screenTransition.navigateToNext(presenter.view)
    }
}
