/*
 * Shows a confirm dialog for a session error and wires RetryDialogCancelAction, so any button
 * opens the retry dialog.
 */
package app.seldarix.dictation.screen

class SessionErrorAction(
    private val presenter: DictationScreenPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            presenter.view.requireActivity(),
            throwable,
            RetryDialogCancelAction(presenter)
        )
    }
}
