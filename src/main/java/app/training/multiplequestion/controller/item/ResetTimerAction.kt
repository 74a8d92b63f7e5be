/*
 * Resets the view's item timer to an elapsed time of zero.
 */
package app.training.multiplequestion.controller.item

class ResetTimerAction(private val presenter: VoicePlaybackPresenter) : Function0<Unit?> {
    
    override fun invoke(): Unit? {
        return presenter.view.resetTimer(0L)
    }
}
