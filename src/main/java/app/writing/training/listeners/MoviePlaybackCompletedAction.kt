/*
 * Completion handler for a MediaPlayer. It deselects the playback controller, then removes the
 * view model's mediaPlayerPausable from pausableRegistry if one is set. The finished player itself
 * is not used.
 */
package app.writing.training.listeners

import android.media.MediaPlayer
import app.commentary.item.PlayableItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel

class MoviePlaybackCompletedAction(private val playbackController: PlayableItem,
                                   private val viewModel: WritingTrainingViewModel) : (MediaPlayer) -> Unit {
    operator override fun invoke(player: MediaPlayer) {
        playbackController.setSelected(false)
        viewModel.mediaPlayerPausable?.let {
            viewModel.pausableRegistry.remove(it)
        }
    }
}
