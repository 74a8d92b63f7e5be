/*
 * Error handler for movie loading: whatever the throwable, it shows a fixed invalid-movie string
 * resource in an error dialog whose action requests a force stop on the host.
 */
package app.composition.playback

import app.ui.observer.ScreenState
import jp.studysapurienglish.everyday.R

class ShowMovieInvalidError(private val viewModel: PlaybackViewModel<*, *>) : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        viewModel.parentViewModel.onStateChanged(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.StringResMessage(R.string.error__movie_invalid), ForceStopFunction(viewModel.parentViewModel)))
    }
}
