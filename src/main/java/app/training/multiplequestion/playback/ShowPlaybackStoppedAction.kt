package app.training.multiplequestion.playback

import app.training.pause.PauseDurationPausable

/**
 * Resumes the pause recorder and asks the view to finish
 */
internal class ShowPlaybackStoppedAction(
    private val playerHolder: PauseDurationPausable,
    private val presenter: MultipleQuestionPresenter
) : () -> Unit {
    override fun invoke() {
        // The pause recorder resumes before the view is asked to finish.
        playerHolder.resume()
        presenter.view.requestForceFinish()
    }
}
