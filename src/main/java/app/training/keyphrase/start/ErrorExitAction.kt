/*
 * Error consumer that shows a confirm dialog whose click finishes the training; unlike
 * ErrorAction, it does not call end() on the view first.
 */
package app.training.keyphrase.start

@Suppress("FunctionName")
internal fun ErrorExitAction(
    presenter: TrainingPresenter
) = { throwable: Throwable ->
    presenter.errorHandler.showConfirmDialog(
        activity = presenter.view.requireActivity(),
        onClick = ExitCancelAction(presenter),
        error = throwable
    )
}
