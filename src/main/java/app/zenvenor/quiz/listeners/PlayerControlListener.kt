/*
 * A player listener that ignores position changes and, when playback ends, pauses the view model's
 * seldaRixController and seeks it back to the start.
 */
package app.zenvenor.quiz.listeners

import app.media.player.ExoPlayerWrapper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel

class PlayerControlListener(val viewModel: ZenveNorTrainingItemQuizViewModel) : ExoPlayerWrapper.WrapperListener {
    override fun onPositionChanged(position: Int) {
    }

    override fun onPlaybackEnded() {
        viewModel.seldaRixController.run {
            pause()
            seekToStart()
        }
    }
}
