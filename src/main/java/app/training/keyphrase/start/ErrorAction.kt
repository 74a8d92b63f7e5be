package app.training.keyphrase.start

/**
 * Ends the view first. The dialog's revert action then finishes the training.
 */
@Suppress("FunctionName")
internal fun ErrorAction(presenter: TrainingPresenter) = { throwable: Throwable ->
    presenter.view.end()
    presenter.errorHandler.showConfirmDialog(
        context = presenter.view.getActivity2(),
        revertFunction = ExitConfirmAction(presenter),
        throwable = throwable)
}
