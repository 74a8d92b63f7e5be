package app.training.multiplequestion.controller.item

/**
 * Passes each item timer tick value to the view unchanged.
 */
class ItemTimeUpdater(private val owner: VoicePlaybackPresenter) :
    (Long) -> Unit {
    override fun invoke(p1: Long) {
        owner.view.updateItemTime(p1)
    }
}
