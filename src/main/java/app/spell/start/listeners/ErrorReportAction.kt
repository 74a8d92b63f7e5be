/*
 * Reports an error in a confirm dialog on the view's activity; its button then navigates to the
 * next screen.
 */
package app.spell.start.listeners

class ErrorReportAction(val presenter: StartTrainingPresenter): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val view = presenter.view
        presenter.errorHandler.showConfirmDialog(view.activity2, throwable, ErrorDialogDismissAction(presenter))
    }
}
