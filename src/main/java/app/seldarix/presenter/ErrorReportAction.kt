/*
 * Error consumer that shows a confirm dialog for the throwable with no click action.
 */
package app.seldarix.presenter

@Suppress("FunctionName")
internal fun ErrorReportAction(presenter: SeldaRixPresenter) = { t: Throwable ->
    presenter.errorHandler.showConfirmDialog(activity = presenter.view.requireActivity(),
        error = t,
        onClick = null)
}
