/*
 * Dialog button callback that ignores its arguments and calls LogoutPresenter.logout() again to
 * retry.
 */
package app.login.view

import android.content.DialogInterface

internal class RetryLogoutAction(private val presenter: LogoutPresenter) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.logout()
    }
}
