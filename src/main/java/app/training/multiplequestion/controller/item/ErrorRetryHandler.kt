/*
 * Error callback that shows the presenter's unknown-error dialog for any throwable it receives.
 */
package app.training.multiplequestion.controller.item

class ErrorRetryHandler(private val presenter: VoicePlaybackPresenter) : Function1<Throwable, Unit> {
    
    override fun invoke(error: Throwable): Unit {
        return presenter.showUnknownErrorDialog(error)
    }
}
