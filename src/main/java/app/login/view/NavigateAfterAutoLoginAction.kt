/*
 * No-argument callback that passes the presenter's view and loginContext to navigateToLoginError.
 */
package app.login.view

internal class NavigateAfterAutoLoginAction(private val presenter: ChangeAutoLoginPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.screenTransition.navigateToLoginError(presenter.view, presenter.loginContext)
    }
}
