/*
 * Calls resume on the voice pausable, then asks the view for a forced finish instead of the normal
 * finished state.
 */
package app.bratenex.training.listeners

import app.training.pause.PauseDurationPausable

class StopVoiceAndHide(
    val voicePlayer: PauseDurationPausable,
    val presenter: BrateNexPresenter
) : () -> Unit {
    override fun invoke() {
        voicePlayer.resume()
        presenter.view.requestForceFinish()
    }
}
