/*
 * Shows a logout failure in a confirm dialog whose click listener is LogoutDialogClickListener, so
 * acknowledging the error proceeds to confirm logout.
 */
package logout.flow

class LogoutErrorHandler(val presenter: LogoutPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), throwable, LogoutDialogClickListener(presenter))
    }
}
