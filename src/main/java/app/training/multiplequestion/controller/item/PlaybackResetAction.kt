/*
 * Zeroes the shown elapsed time, closes the dialog and stops the pause timer, then restarts
 * prereading through startPrereading2().
 */
package app.training.multiplequestion.controller.item

class PlaybackResetAction(private val owner: VoicePlaybackPresenter) :
    () -> Unit {
    override fun invoke() {
        owner.view.setElapsedTime(0L)
        owner.view.dismissDialog()
        owner.releasePauseTimer()
        owner.startPrereading2()
    }
}
