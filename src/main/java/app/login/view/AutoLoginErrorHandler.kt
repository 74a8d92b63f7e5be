/*
 * Error callback that shows any throwable as an error toast on the activity of the presenter's
 * view.
 */
package app.login.view

internal class AutoLoginErrorHandler(private val presenter: ChangeAutoLoginPresenter) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        presenter.errorHandler.showErrorToast(presenter.view.requireActivity(), it)
    }
}
