/*
 * Sets the writing training view model's playbackTime back to zero each time it is invoked.
 */
package app.writing.training.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel

class ResetPlaybackTimeAction(private val viewModel: WritingTrainingViewModel) : () -> Unit {
    operator override fun invoke() {
        viewModel.playbackTime.value = 0L
    }
}
