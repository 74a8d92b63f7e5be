/*
 * Dialog button callback that closes the presenter's view, whichever button was pressed.
 */
package app.monologue.ui

import android.content.DialogInterface

class DismissDialogAction(private val presenter: MonologuePresenter)
    : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.view.dismiss()
    }
}
