/*
 * Listener that wraps a newly chosen repeat mode in PlayerAction.ChangeRepeatMode and hands it to
 * the fragment's sendPlaybackEvent, without touching the view model.
 */
package app.audiocollection.binding.play

import app.normemex.model.repeat.RepeatMode
import app.playback.controller.action.PlayerAction
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionFragment

class RepeatModeChangeListener(private val fragment: PlayAudioCollectionFragment) : (RepeatMode) -> Unit {
  override fun invoke(newRepeatMode: RepeatMode) {
    fragment.sendPlaybackEvent(PlayerAction.ChangeRepeatMode(newRepeatMode))
  }
}
