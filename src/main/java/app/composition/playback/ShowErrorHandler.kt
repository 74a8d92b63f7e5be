/*
 * Turns any throwable into a host error dialog that shows it, with an action that requests a force
 * stop.
 */
package app.composition.playback

import app.ui.observer.ScreenState

class ShowErrorHandler(
    private val viewModel: PlaybackViewModel<*, *>
) : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        viewModel.parentViewModel.onStateChanged(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(throwable), ForceStopAction(viewModel.parentViewModel)))
    }
}
