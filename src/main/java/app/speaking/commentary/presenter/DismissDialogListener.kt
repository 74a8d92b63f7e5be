/*
 * Dialog button listener that asks the presenter's screen transition to show the next screen,
 * whichever button was pressed.
 */
package app.speaking.commentary.presenter

import android.content.DialogInterface

class DismissDialogListener(
    private val presenter: TrainingStartPresenter
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, whichButton: Int) {
        presenter.screenTransition.showNextScreen(presenter.view)
    }
}
