/*
 * Dialog button handler that closes the training start screen through the presenter's
 * screenTransition, whatever dialog or button fired it.
 */
package training.readandlookup.start.listeners

import android.content.DialogInterface

class OnStartDialogClick(private val presenter: TrainingStartPresenter) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialogInterface: DialogInterface, num: Int) {
        presenter.screenTransition.closeScreen(presenter.view)
    }

}
