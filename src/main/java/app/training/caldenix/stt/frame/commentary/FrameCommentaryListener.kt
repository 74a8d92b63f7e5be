/*
 * Player listener that marks the playable item selected on every position change and unselected
 * when playback ends, so the selection follows playback.
 */
package app.training.caldenix.stt.frame.commentary

import app.commentary.item.PlayableItem
import app.media.player.ExoPlayerWrapper

class FrameCommentaryListener(
    private val frameController: PlayableItem
) : ExoPlayerWrapper.WrapperListener {

    override fun onPlaybackEnded() {
        frameController.setSelected(false)
    }

    override fun onPositionChanged(position: Int) {
        frameController.setSelected(true)
    }

}
