/*
 * Dialog button handler that, whichever button is pressed, asks the screen transition to show the
 * retry dialog.
 */
package app.seldarix.dictation.screen

import android.content.DialogInterface

class RetryDialogAction(private val presenter: DictationScreenPresenter) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.showRetryDialog(presenter.view)
    }
}
