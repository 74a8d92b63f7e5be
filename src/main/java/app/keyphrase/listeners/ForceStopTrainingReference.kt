package app.keyphrase.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel

class ForceStopTrainingReference(
        private val viewModel: KeyphraseTrainingViewModel
) : () -> Unit {

    /**
     * Like StopTrainingAction, this only emits errorStateHolder (the stop request).
     */
    override fun invoke() {
        viewModel.errorStateHolder.emit()
    }

}
