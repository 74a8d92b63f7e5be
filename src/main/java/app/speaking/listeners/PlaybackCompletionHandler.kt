/*
 * Runs when a MediaPlayer finishes playing. It clears the item's selected state and removes the
 * view model's current player from the pausable registry.
 */
package app.speaking.listeners

import android.media.MediaPlayer
import app.commentary.item.PlayableItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel

internal class PlaybackCompletionHandler(
    private val playableItem: PlayableItem,
    private val viewModel: SpeakingTrainingViewModel
) : (MediaPlayer) -> Unit {
    override fun invoke(mediaPlayer: MediaPlayer) {
        playableItem.setSelected(false)
        // When playerHolder is null, only the selection is cleared; removing the player keeps the
        // registry from pausing a player that has finished.
        viewModel.playerHolder?.let { player ->
            viewModel.pausableRegistry.remove(player)
        }
    }
}
