/*
 * Used as start's token error handler: it shows a confirm dialog, then moves to the next screen
 * once the dialog is answered.
 */
package app.organization.login.presentation

class ShowLoginErrorAndNavigate(private val presenter: OrganizationLoginPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), throwable) { _, _ ->
            presenter.screenTransition.navigateToNextScreen(presenter.view)
        }
    }
}
