package app.training.multiplequestion.controller.item

/**
 * When the item timer runs out, the view is asked to finish the item.
 */
class ItemTimerFinishAction(private val owner: VoicePlaybackPresenter) : () -> Unit {
    override fun invoke() {
        owner.view.requestForceFinish()
    }
}
