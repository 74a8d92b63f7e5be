/*
 * Forwards each elapsed-time value to pauseDurationLd. postValue lets it be called from any
 * thread, and only the latest value posted before the main thread runs is delivered.
 */
package app.speaking.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel

internal class ElapsedTimeHandler(
    private val viewModel: SpeakingTrainingViewModel
) : (Long) -> Unit {
    override fun invoke(elapsedTime: Long) {
        viewModel.pauseDurationLd.postValue(elapsedTime)
    }
}
