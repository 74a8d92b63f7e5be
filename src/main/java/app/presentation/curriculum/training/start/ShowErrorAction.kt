/*
 * Shows an error in a confirm dialog whose button sends the user back to the curriculum through
 * CancelDialogAction.
 */
package app.presentation.curriculum.training.start

internal class ShowErrorAction(private val presenter: StartTrainingPresenter) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), error, CancelDialogAction(presenter))
    }
}
