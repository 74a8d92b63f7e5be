/*
 * No-argument callback that asks the screen transition to show the logout dialog on the
 * presenter's view.
 */
package logout.flow

class ShowLogoutDialogAction(val presenter: LogoutPresenter) : () -> Unit {

    override fun invoke() {
        presenter.screenTransition.showLogoutDialog(presenter.view)
    }

}
