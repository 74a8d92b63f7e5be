/*
 * Handles a training error by hiding the keyboard, then showing an error dialog whose button ends
 * the training session through FinishTrainingAction.
 */
package app.dictation.listeners

internal class ErrorDialogAction(
    private val presenter: DictationTrainingPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.view.hideKeyboard()
        presenter.errorHandler.showErrorDialog(
            presenter.view.requireActivity(),
            throwable,
            FinishTrainingAction(presenter)
        )
    }
}
