/*
 * Emits the view model's errorStateHolder when invoked; RetryTrainingErrorHandler wires it as its
 * error dialog's retry listener.
 */
package app.keyphrase.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel

class StopTrainingOnErrorAction(
        private val viewModel: KeyphraseTrainingViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.errorStateHolder.emit()
    }
}
