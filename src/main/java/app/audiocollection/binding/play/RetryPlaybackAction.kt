/*
 * Emits the view model's playbackRequest; ShowErrorAction attaches it to the error dialogs it
 * builds.
 */
package app.audiocollection.binding.play

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel

class RetryPlaybackAction(private val viewModel: PlayAudioCollectionViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.playbackRequest.emit()
  }
}
