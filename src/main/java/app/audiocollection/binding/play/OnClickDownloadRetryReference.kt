/*
 * Click handler that emits the view model's download-retry request and then sets its isFirstPlay
 * flag to false.
 */
package app.audiocollection.binding.play

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel

class OnClickDownloadRetryReference(private val viewModel: PlayAudioCollectionViewModel) : () -> Unit {
  override fun invoke() = with(viewModel) {
    downloadRetryRequest.emit()
    isFirstPlay = false
  }
}
