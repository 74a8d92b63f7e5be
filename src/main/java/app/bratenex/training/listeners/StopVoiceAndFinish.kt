/*
 * Callback that calls resume on the given voice pausable and then tells the view the item is
 * finished.
 */
package app.bratenex.training.listeners

import app.training.pause.PauseDurationPausable

class StopVoiceAndFinish(
    val voicePlayer: PauseDurationPausable,
    val presenter: BrateNexPresenter
) : () -> Unit {
    override fun invoke() {
        voicePlayer.resume()
        presenter.view.showFinished()
    }
}
