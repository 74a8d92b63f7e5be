/*
 * MediaPlayer completion callback for the commentary screen: it deselects the playable item first,
 * then unregisters model.mediaPlayerHolder from model.pausableRegistry, and skips the unregister
 * when the holder is null.
 */
package app.training.writingtextblank.commentary

import android.media.MediaPlayer
import app.commentary.item.PlayableItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel

class CommentaryMovieCompletionHandler(
    private val playerController: PlayableItem,
    private val model: WritingTextBlankTrainingCommentaryViewModel
) : (MediaPlayer) -> Unit {

    override fun invoke(mediaPlayer: MediaPlayer) {
        playerController.setSelected(false)
        model.mediaPlayerHolder
            ?.let(model.pausableRegistry::unregister)
    }

}
