/*
 * View contract with two ways to show results: a result dialog, or a learning-time result for a
 * session id and a NormeMexResultLearningTimeViewModel.
 */
package app.audiocollection.binding.play

import app.training.audiocollection.session.AudioCollectionSessionId
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultLearningTimeViewModel

interface PlayAudioCollectionResultView {
  fun showResultDialog(event: PlayAudioCollectionEvent)

  fun showLearningTimeResult(
    event: PlayAudioCollectionEvent,
    sessionId: AudioCollectionSessionId,
    viewModel: NormeMexResultLearningTimeViewModel
  )
}
