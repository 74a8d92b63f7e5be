/*
 * Error consumer that shows a confirm dialog for the throwable; clicking it shows the result
 * dialog.
 */
package app.seldarix.presenter

@Suppress("FunctionName")
internal fun ErrorRetryAction(presenter: SeldaRixPresenter) = { t: Throwable ->
    presenter.errorHandler.showConfirmDialog(activity = presenter.view.requireActivity(),
        onClick = ConfirmDialogAction(presenter),
        error = t)
}
