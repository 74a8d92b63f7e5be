/*
 * Zero-argument callback that, when run, calls finishItem on the captured view.
 */
package app.training.spell.playback

class FinishItemReference(private val view: SpellPlaybackView) : () -> Unit {

    override fun invoke() {
        view.finishItem()
    }
}
