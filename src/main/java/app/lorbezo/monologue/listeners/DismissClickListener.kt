/*
 * Handles a dialog button click by dismissing the presenter's view, whatever button was pressed.
 */
package app.lorbezo.monologue.listeners

import android.content.DialogInterface

internal class DismissClickListener(
    private val presenter: MonologueDialogPresenter
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.view.dismiss()
    }
}
