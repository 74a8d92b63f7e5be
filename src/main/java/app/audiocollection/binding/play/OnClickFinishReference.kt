/*
 * Click handler that passes a finish click straight to the view model's onClickFinish and does
 * nothing else.
 */
package app.audiocollection.binding.play

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel

class OnClickFinishReference(private val viewModel: PlayAudioCollectionViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.onClickFinish()
  }
}
