/*
 * Dialog click callback that asks the screen transition to confirm logout, ignoring the dialog and
 * which button was pressed.
 */
package logout.flow

import android.content.DialogInterface

class LogoutDialogClickListener(val presenter: LogoutPresenter) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.confirmLogout(presenter.view)
    }
}
