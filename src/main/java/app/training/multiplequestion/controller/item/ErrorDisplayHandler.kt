/*
 * Error callback forwarding any throwable to the presenter's unknown-error dialog, returning that
 * call's result.
 */
package app.training.multiplequestion.controller.item

class ErrorDisplayHandler(private val presenter: VoicePlaybackPresenter) : Function1<Throwable, Unit?> {
    
    override fun invoke(error: Throwable): Unit? {
        return presenter.showUnknownErrorDialog(error)
    }
}
