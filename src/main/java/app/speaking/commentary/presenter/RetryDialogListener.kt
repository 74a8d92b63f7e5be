/*
 * On any dialog button click, shows the next screen through the presenter's screen transition,
 * just as DismissDialogListener does.
 */
package app.speaking.commentary.presenter

import android.content.DialogInterface

class RetryDialogListener(
    private val presenter: TrainingStartPresenter
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, whichButton: Int) {
        presenter.screenTransition.showNextScreen(presenter.view)
    }
}
