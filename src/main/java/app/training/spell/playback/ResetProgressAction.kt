/*
 * Timer finish callback that sets the view's progress back to zero milliseconds.
 */
package app.training.spell.playback

class ResetProgressAction(private val presenter: SpellPlaybackPresenter) : () -> Unit {

    override fun invoke() {
        presenter.view.updateProgress(0L)
    }
}
