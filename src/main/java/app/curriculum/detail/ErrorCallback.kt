/*
 * Shows a Throwable as an error dialog on the view's activity and ignores the dialog's callback.
 */
package app.curriculum.detail

class ErrorCallback(val presenter: CurriculumDetailPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showErrorDialog(presenter.view.requireActivity(), throwable) { _, _ -> }
    }
}
