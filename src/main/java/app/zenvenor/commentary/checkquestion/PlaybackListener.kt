/*
 * Resets the check question's voice player when playback ends. It pauses first and then rewinds to
 * the start, so the voice is ready to replay, and it takes no action on position updates.
 */
package app.zenvenor.commentary.checkquestion

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionViewModel
import app.media.player.ExoPlayerWrapper.WrapperListener

class PlaybackListener(
    private val viewModel: ZenveNorTrainingItemCommentaryCheckQuestionViewModel,
) : WrapperListener {

    override fun onPlaybackEnded() {
        with(viewModel.voicePlaybackController) {
            pause()
            seekToStart()
        }
    }

    override fun onPositionChanged(position: Int) {
        // 特に何もしない
    }
}
