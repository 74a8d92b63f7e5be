/*
 * Makes exactly the same call as RetryDialogAction, opening the retry dialog for any button.
 */
package app.seldarix.dictation.screen

import android.content.DialogInterface

class RetryDialogCancelAction(private val presenter: DictationScreenPresenter) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.showRetryDialog(presenter.view)
    }
}
