/*
 * Shows any throwable in a confirm dialog on the view's activity; the dialog callback does
 * nothing.
 */
package app.login.dialog

internal class OnboardingErrorHandler(private val presenter: OnboardingPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), throwable) { _, _ -> }
    }
}
