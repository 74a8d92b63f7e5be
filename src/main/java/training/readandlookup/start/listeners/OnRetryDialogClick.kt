/*
 * Dialog button handler that closes the training start screen through the presenter's
 * screenTransition; the dialog and button index go unused.
 */
package training.readandlookup.start.listeners

import android.content.DialogInterface

class OnRetryDialogClick(private val presenter: TrainingStartPresenter) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialogInterface: DialogInterface, id: Int) {
        presenter.screenTransition.closeScreen(presenter.view)
    }

}
