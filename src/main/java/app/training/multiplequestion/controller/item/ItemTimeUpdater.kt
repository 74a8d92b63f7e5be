/*
 * Forwards each item-timer tick's remaining milliseconds straight to the presenter's view.
 */
package app.training.multiplequestion.controller.item

class ItemTimeUpdater(private val owner: VoicePlaybackPresenter) :
    (Long) -> Unit {
    override fun invoke(remainingMillis: Long) {
        owner.view.updateItemTime(remainingMillis)
    }
}
