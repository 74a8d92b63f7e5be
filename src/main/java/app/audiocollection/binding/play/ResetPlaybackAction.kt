/*
 * Action that emits the view model's playbackRequest when invoked; it passes no arguments and
 * keeps no state.
 */
package app.audiocollection.binding.play

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel

class ResetPlaybackAction(private val viewModel: PlayAudioCollectionViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.playbackRequest.emit()
  }
}
