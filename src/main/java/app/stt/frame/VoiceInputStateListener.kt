/*
 * Player listener that marks the item selected on every position update and unselects it when
 * playback ends.
 */
package app.stt.frame

import app.commentary.item.PlayableItem
import app.media.player.ExoPlayerWrapper

class VoiceInputStateListener(
    private val sttSession: PlayableItem
) : ExoPlayerWrapper.WrapperListener {
    override fun onPlaybackEnded() {
        sttSession.setSelected(false)
    }

    override fun onPositionChanged(position: Int) {
        sttSession.setSelected(true)
    }
}
