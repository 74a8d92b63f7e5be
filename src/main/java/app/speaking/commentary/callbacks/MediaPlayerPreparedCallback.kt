/*
 * Runs when it is handed a MediaPlayer. It first clears the selected state of the given playable
 * item, then registers the view model's current pausable with its pausable registry, if a pausable
 * is present.
 */
package app.speaking.commentary.callbacks

import android.media.MediaPlayer
import app.commentary.item.PlayableItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel

class MediaPlayerPreparedCallback(
    private val audioPlayer: PlayableItem,
    private val viewModel: SpeakingTrainingCommentaryViewModel
) : (MediaPlayer) -> Unit {
    override fun invoke(mediaPlayer: MediaPlayer) {
        audioPlayer.apply { setSelected(false) }
        viewModel.apply {
            mediaPlayerPausable?.let { pausable ->
                pausableRegistry.register(pausable)
            }
        }
    }
}
