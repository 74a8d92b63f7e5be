package app.training.multiplequestion.playback

import app.training.pause.PauseDurationPausable

/**
 * Resumes the pause recorder and tells the view that playback ended
 */
internal class ShowPlaybackEndedAction(
    private val playerHolder: PauseDurationPausable,
    private val presenter: MultipleQuestionPresenter
) : () -> Unit {
    override fun invoke() {
        // The pause recorder resumes before the view learns that playback ended.
        playerHolder.resume()
        presenter.view.onPlaybackEnded()
    }
}
