/*
 * Stores each reported seconds value into timeLd as a Long.
 */
package app.keyphrase.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel

class TrainingTimerHandler(
        private val viewModel: KeyphraseTrainingViewModel
) : (Number) -> Unit {

    override fun invoke(seconds: Number) {
        // toLong drops any fraction, so a Double of 2.7 is stored as 2L.
        viewModel.timeLd.value = seconds.toLong()
    }

}
