package app.training.keyphrase.start

/**
 * Unlike ErrorAction, this shows the error dialog without ending the view first.
 */
@Suppress("FunctionName")
internal fun ErrorExitAction(
    presenter: TrainingPresenter
) = { throwable: Throwable ->
    presenter.errorHandler.showConfirmDialog(
        context = presenter.view.getActivity2(),
        revertFunction = ExitCancelAction(presenter),
        throwable = throwable
    )
}
