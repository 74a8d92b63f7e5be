package app.keyphrase.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel

class ForceStopTrainingReference(
        private val viewModel: KeyphraseTrainingViewModel
) : () -> Unit {

    /**
     * Like StopTrainingAction, this only clears errorStateHolder.
     */
    override fun invoke() {
        viewModel.errorStateHolder.clear()
    }

}
