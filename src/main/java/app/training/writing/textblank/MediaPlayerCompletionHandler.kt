/*
 * MediaPlayer completion callback: deselects the playable item, then unregisters
 * model.playerHolder from model.resourceRegistry, but only when that holder is non-null; a null
 * holder skips the unregister.
 */
package app.training.writing.textblank

import android.media.MediaPlayer
import app.commentary.item.PlayableItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel

class MediaPlayerCompletionHandler(
    private val playerController: PlayableItem,
    private val model: WritingTextBlankTrainingViewModel
) : (MediaPlayer) -> Unit {

    override fun invoke(mediaPlayer: MediaPlayer) {
        playerController.setSelected(false)
        model.playerHolder?.let {
            model.resourceRegistry.unregister(it)
        }
    }

}
