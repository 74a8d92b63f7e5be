/*
 * Timer tick callback that forwards each millisecond value unchanged to the view's updateProgress.
 */
package app.training.spell.playback

class ProgressHandler(private val presenter: SpellPlaybackPresenter) : (Long) -> Unit {

    override fun invoke(millis: Long) {
        presenter.view.updateProgress(millis)
    }
}
