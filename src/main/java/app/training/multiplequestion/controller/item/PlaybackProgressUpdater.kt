/*
 * Passes each elapsed-time value it receives to the presenter's view, unchanged.
 */
package app.training.multiplequestion.controller.item

class PlaybackProgressUpdater(private val owner: VoicePlaybackPresenter) :
    (Long) -> Unit {
    override fun invoke(elapsedTime: Long) {
        owner.view.setElapsedTime(elapsedTime)
    }
}
