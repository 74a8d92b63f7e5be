/*
 * Marks the given playable item selected on each playback position change and clears the selection
 * when playback ends.
 */
package app.training.voice.listeners

import app.commentary.item.PlayableItem
import app.media.player.ExoPlayerWrapper

internal class PlayableItemPlaybackListener(private val item: PlayableItem): ExoPlayerWrapper.WrapperListener {
  override fun onPlaybackEnded() {
    item.setSelected(false)
  }

  override fun onPositionChanged(position: Int) {
    item.setSelected(true)
  }
}
