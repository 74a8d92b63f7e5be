/*
 * Error handler for recording the finish time: confirming the dialog leaves the screen, with no
 * player release.
 */
package app.training.multiplequestion.playback

/**
 * Shows the error, then leaves the screen
 */
internal class ReportErrorThenNavigateAction(
    private val presenter: MultipleQuestionPresenter
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), it) { _, _ ->
            presenter.screenTransition.navigate(presenter.view)
        }
    }
}
