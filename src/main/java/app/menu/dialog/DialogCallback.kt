package app.menu.dialog

/**
 * Receives open and close notifications, each with the Dialog2 it concerns.
 */
interface DialogCallback {
    fun onDialogOpened(dialog: Dialog2)
    fun onDialogClosed(dialog: Dialog2)
}
