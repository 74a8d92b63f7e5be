/*
 * Runs when a MediaPlayer finishes. It deselects the playback controller and, if the view model
 * holds a mediaPlayerPausable, unregisters it from pausableRegistry. With no pausable set, only
 * the deselect happens.
 */
package app.seldarix.writing.commentary

import android.media.MediaPlayer
import app.commentary.item.PlayableItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel

class MovieCompletedCommentaryAction(private val playbackController: PlayableItem,
                                     private val viewModel: WritingTrainingCommentaryViewModel) : (MediaPlayer) -> Unit {
    operator override fun invoke(player: MediaPlayer) {
        playbackController.setSelected(false)
        viewModel.mediaPlayerPausable?.let {
            viewModel.pausableRegistry.unregister(it)
        }
    }
}
