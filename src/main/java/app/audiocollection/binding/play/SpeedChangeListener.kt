/*
 * Listener that wraps a newly chosen voice speed in PlayerAction.ChangeVoiceSpeed and hands it to
 * the fragment's sendPlaybackEvent.
 */
package app.audiocollection.binding.play

import app.normemex.model.speed.VoiceSpeed
import app.playback.controller.action.PlayerAction
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionFragment

class SpeedChangeListener(private val fragment: PlayAudioCollectionFragment) : (VoiceSpeed) -> Unit {
  override fun invoke(newSpeed: VoiceSpeed) {
    fragment.sendPlaybackEvent(PlayerAction.ChangeVoiceSpeed(newSpeed))
  }
}
