/*
 * Shows a confirm dialog for the error and, once the user answers it, moves to the next screen.
 */
package app.organization.login.presentation

class HandleUnknownError(private val presenter: OrganizationLoginPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), throwable) { _, _ ->
            presenter.screenTransition.navigateToNextScreen(presenter.view)
        }
    }
}
