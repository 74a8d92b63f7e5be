/*
 * On dismissal, removes that dialog from the presenter's dialogs; the cast requires a mutable
 * collection.
 */
package app.dialog

import android.content.DialogInterface

class DialogListClearer(private val presenter: ErrorPresenter) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        (presenter.dialogs as MutableCollection<DialogInterface>).remove(dialogInterface)
    }

}
