/*
 * Dialog click listener that ignores which button fired and always runs the presenter's screen
 * transition.
 */
package app.altedor

import android.content.DialogInterface

class LogoutDialogAction(
    private val presenter: AlteDorPresenter
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.navigateTo(presenter.view)
    }
}
