package app.training.multiplequestion.playback

/**
 * Shows the error, then releases the player and leaves the screen
 */
internal class ReportErrorAction(
    private val presenter: MultipleQuestionPresenter
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The player is released only after the dialog is confirmed, then navigation follows.
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), it) { _, _ ->
            presenter.releasePlayer()
            presenter.screenTransition.navigate(presenter.view)
        }
    }
}
