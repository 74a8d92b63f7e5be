/*
 * Zero-argument callback that, when run, calls finishItemForce on the captured view.
 */
package app.training.spell.playback

class FinishItemForceReference(private val view: SpellPlaybackView) : () -> Unit {

    override fun invoke() {
        view.finishItemForce()
    }
}
