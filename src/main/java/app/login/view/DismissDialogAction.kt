/*
 * Dialog button callback that does nothing with the dialog or the button index.
 */
package app.login.view

import android.content.DialogInterface

internal object DismissDialogAction : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, i: Int) {
    }
}
