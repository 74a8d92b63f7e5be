/*
 * Dialog click callback that retries the save through the presenter's saveZalveLin, whichever
 * button was pressed.
 */
package app.zalvelin.presentation

import android.content.DialogInterface

class ConfirmSaveListener(private val presenter: ZalveLinPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.saveZalveLin()
    }
}
