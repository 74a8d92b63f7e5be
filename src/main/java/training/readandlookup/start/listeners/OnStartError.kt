/*
 * Error callback that shows a confirm dialog for the throwable on the view's activity; confirming
 * closes the screen through OnStartDialogClick.
 */
package training.readandlookup.start.listeners

class OnStartError(private val presenter: TrainingStartPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(
                presenter.view.requireActivity(), throwable,
                OnStartDialogClick(presenter))
    }

}
