/*
 * Turns a download failure into an error dialog state carrying the throwable's message and a
 * reload action, which emits the view model's cancel event when invoked.
 */
package app.audiocollection.binding.download.track

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadViewModel

class AudioTracksDownloadErrorHandler(
    private val viewModel: AudioTracksDownloadViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val errorMessage = ScreenState.ErrorMessage.ThrowableMessage(throwable)
        val action = AudioTracksDownloadReloadAction(viewModel)
        // postValue lets this run from any thread, and the state reaches observers later on the
        // main thread.
        viewModel.events.postValue(
            ScreenState.ErrorDialogState
                (errorMessage, action)
        )
    }
}
