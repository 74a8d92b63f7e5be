/*
 * Error callback for LoginPresenter.loginRkpn that shows the throwable in a confirm dialog whose
 * button does nothing more.
 */
package app.login.view

internal class CallbackErrorHandler(private val presenter: LoginPresenter) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), t, DismissDialogAction)
    }
}
