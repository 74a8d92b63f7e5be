/*
 * Shows any error in a confirm dialog; clicking the dialog rebinds the presenter's view through
 * its screen transition.
 */
package app.dictation.listeners

class ErrorDisplayHandler(
    private val presenter: DictationTrainingPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.requireActivity(),
            error = error,
        ) { _, _ ->
            presenter.screenTransition.bindView(presenter.view)
        }
    }
}
