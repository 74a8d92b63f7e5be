/*
 * Runs when a media player finishes playback: it deselects the playable item and hands the view
 * model's player handle to its resource registry.
 */
package app.keyphrase.listeners

import android.media.MediaPlayer
import app.commentary.item.PlayableItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel

class MediaCompletionHandler(
        private val audioPlayer: PlayableItem,
        private val viewModel: KeyphraseTrainingViewModel
) : (MediaPlayer) -> Unit {

    override fun invoke(mediaPlayer: MediaPlayer) {
        audioPlayer.setSelected(false)
        // When mediaPlayerHandle is null, the also block is skipped and nothing is registered.
        viewModel.mediaPlayerHandle?.also(viewModel.resourceRegistry::register)
    }

}
