/*
 * Callback for a finished MediaPlayer playback: it clears the item's playing state, then tells the
 * view model the sound completed. The player argument is not used.
 */
package app.commentary.question

import android.media.MediaPlayer
import app.commentary.item.PlayableItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2ViewModel

class PlaybackCompletedAction(
    private val item: PlayableItem,
    private val viewModel: CompositionTrainingCommentaryQuestionV2ViewModel,
) : (MediaPlayer) -> Unit {
    override fun invoke(mediaPlayer: MediaPlayer) {
        item.setSelected(false)
        viewModel.onSoundCompleted()
    }
}
