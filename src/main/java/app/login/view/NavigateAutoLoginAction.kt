/*
 * No-argument callback that passes the presenter's view and loginContext to navigateAfterLogin.
 */
package app.login.view

internal class NavigateAutoLoginAction(private val presenter: ChangeAutoLoginPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.screenTransition.navigateAfterLogin(presenter.view, presenter.loginContext)
    }
}
