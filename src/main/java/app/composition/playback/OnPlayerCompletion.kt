/*
 * Completion listener for one commentary sound. It unselects the item and takes the current player
 * out of the pause registry, so lifecycle pause and resume no longer touch it.
 */
package app.composition.playback

import android.media.MediaPlayer
import app.commentary.item.PlayableItem

class OnPlayerCompletion(
    private val soundController: PlayableItem,
    private val viewModel: PlaybackViewModel<*, *>
) : ((MediaPlayer) -> Unit) {
    override fun invoke(mediaPlayer: MediaPlayer) {
        soundController.setSelected(false)
        viewModel.playingMovieController?.let {
            viewModel.playerReleaser.unregister(it)
        }
    }
}
