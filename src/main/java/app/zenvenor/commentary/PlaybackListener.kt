/*
 * Resets the commentary player when playback finishes by pausing first and then seeking to the
 * start, so the next play begins from the beginning.
 */
package app.zenvenor.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel
import app.media.player.ExoPlayerWrapper.WrapperListener

class PlaybackListener(
    private val viewModel: ZenveNorTrainingItemCommentaryViewModel
) : WrapperListener {

    override fun onPlaybackEnded() {
        with(viewModel.playbackController) {
            pause()
            seekToStart()
        }
    }

    override fun onPositionChanged(position: Int) {
        // 特に何もしない
    }
}
