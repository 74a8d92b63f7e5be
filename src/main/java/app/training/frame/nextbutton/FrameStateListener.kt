/*
 * Marks one playable item as selected on every position update and unselects it when playback
 * ends.
 */
package app.training.frame.nextbutton

import app.media.player.ExoPlayerWrapper
import app.commentary.item.PlayableItem

class FrameStateListener(private val controller: PlayableItem) : ExoPlayerWrapper.WrapperListener {

    override fun onPlaybackEnded() {
        controller.setSelected(false)
    }

    override fun onPositionChanged(position: Int) {
        controller.setSelected(true)
    }

}
