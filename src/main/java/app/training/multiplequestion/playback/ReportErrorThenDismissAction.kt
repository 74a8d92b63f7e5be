/*
 * Error handler for loading the use case: after the user confirms the dialog, it navigates away
 * without touching the player.
 */
package app.training.multiplequestion.playback

/**
 * Shows the error, then leaves the screen
 */
internal class ReportErrorThenDismissAction(
    private val presenter: MultipleQuestionPresenter
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), it) { _, _ ->
            presenter.screenTransition.navigate(presenter.view)
        }
    }
}
