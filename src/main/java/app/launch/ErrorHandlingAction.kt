/*
 * Shows a confirmation dialog for any thrown error on the presenter's activity; the dialog's click
 * callback sends the view to the home screen.
 */
package app.launch

class ErrorHandlingAction(private val owner: LaunchPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.errorHandler.showConfirmDialog(owner.view.requireActivity(), throwable) { _, _ ->
            owner.screenTransition.navigateToHome(owner.view)
        }
    }
}
