/*
 * Dialog click callback that does nothing, for buttons that need no action.
 */
package app.zalvelin.presentation

import android.content.DialogInterface

object NoOpDialogListener : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) { /* noop */ }
}
