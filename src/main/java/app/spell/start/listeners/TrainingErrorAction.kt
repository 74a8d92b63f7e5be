/*
 * A training error handler that ends the view, then shows a confirm dialog that navigates onward.
 */
package app.spell.start.listeners

class TrainingErrorAction(val presenter: StartTrainingPresenter): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val view = presenter.view
        view.end()
        presenter.errorHandler.showConfirmDialog(view.activity2, throwable, ConfirmDialogAction(presenter))
    }
}
