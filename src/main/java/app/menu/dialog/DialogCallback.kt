package app.menu.dialog

/**
 * Receives open and close notifications, each with the ConfirmRidView it concerns.
 */
interface DialogCallback {
    fun onDialogOpened(dialog: ConfirmRidView)
    fun onDialogClosed(dialog: ConfirmRidView)
}
