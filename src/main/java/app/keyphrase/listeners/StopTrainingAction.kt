/*
 * Emits the view model's errorStateHolder when invoked; StopTrainingErrorHandler uses it as its
 * dialog's retry listener.
 */
package app.keyphrase.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel

class StopTrainingAction(
        private val viewModel: KeyphraseTrainingViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.errorStateHolder.emit()
    }

}
