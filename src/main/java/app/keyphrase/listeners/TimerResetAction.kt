/*
 * Sets timeLd back to 0L, the same value TrainingTimerHandler overwrites on each reported tick.
 */
package app.keyphrase.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel

class TimerResetAction(
        private val viewModel: KeyphraseTrainingViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.timeLd.value = 0L
    }

}
