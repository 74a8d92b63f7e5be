/*
 * On dismissal, removes that dialog from the owner's dialogs, whose runtime collection must be
 * mutable.
 */
package app.dialog

import android.content.DialogInterface

class DialogListEvictor(private val owner: ErrorPresenter) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        (owner.dialogs as MutableCollection<DialogInterface>).remove(dialogInterface)
    }
}
