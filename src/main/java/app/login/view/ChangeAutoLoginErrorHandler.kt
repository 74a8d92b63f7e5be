/*
 * Error callback that shows any throwable as an error toast on the presenter's view activity, just
 * as AutoLoginErrorHandler does.
 */
package app.login.view

internal class ChangeAutoLoginErrorHandler(private val presenter: ChangeAutoLoginPresenter) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        presenter.errorHandler.showErrorToast(presenter.view.requireActivity(), it)
    }
}
