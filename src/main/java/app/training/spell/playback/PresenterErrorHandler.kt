/*
 * Error callback that hands any throwable to the presenter's handleError, which shows its confirm
 * dialog.
 */
package app.training.spell.playback

class PresenterErrorHandler(private val presenter: SpellPlaybackPresenter) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        presenter.handleError(t)
    }
}
