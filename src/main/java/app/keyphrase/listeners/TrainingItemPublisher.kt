/*
 * Publishes the current item descriptor, with its itemId replaced by the given answer, paired with
 * the session id on trainingItemLd.
 */
package app.keyphrase.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel
import keyphrase.item.KeyphraseItemId

class TrainingItemPublisher(
        private val viewModel: KeyphraseTrainingViewModel,
        private val answer: KeyphraseItemId
) : () -> Unit {

    override fun invoke() {
        // The view model's own trainingItemDescriptor is not reassigned here; only the published
        // pair carries the new id.
        val itemDescriptor = viewModel.trainingItemDescriptor.copy(itemId = answer)
        viewModel.trainingItemLd.value = viewModel.trainingSessionId to itemDescriptor
    }

}
