/*
 * Turns a playback error into an ErrorDialogState that carries the throwable's message and a
 * RetryPlaybackAction, and posts it to the view model's events LiveData.
 */
package app.audiocollection.binding.play

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel

class ShowErrorAction(private val viewModel: PlayAudioCollectionViewModel) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    val errorMessage = ErrorMessage.ThrowableMessage(error)
    val dialogState = ErrorDialogState(errorMessage, RetryPlaybackAction(viewModel))
    viewModel.events.postValue(dialogState)
  }
}
