/*
 * Receives playback times as Long values and stores each one in the writing training view model's
 * playbackTime.
 */
package app.writing.training.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel

class PlaybackTimeAction(private val viewModel: WritingTrainingViewModel) : (Long) -> Unit {
    operator override fun invoke(v: Long) {
        viewModel.playbackTime.value = v
    }
}
