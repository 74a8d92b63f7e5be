/*
 * Error callback for fetchAuthorizedUrl that shows the throwable in a confirm dialog with a no-op
 * button.
 */
package app.login.view

internal class ThrowableHandler(private val presenter: LoginPresenter) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), throwable, DismissDialogAction)
    }
}
