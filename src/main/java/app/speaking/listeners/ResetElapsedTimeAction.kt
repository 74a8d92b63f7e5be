/*
 * Posts 0 to pauseDurationLd, which resets the pause duration that ElapsedTimeHandler otherwise
 * updates.
 */
package app.speaking.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel

internal class ResetElapsedTimeAction(
    private val viewModel: SpeakingTrainingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.pauseDurationLd.postValue(0L)
    }
}
