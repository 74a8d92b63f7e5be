/*
 * Moves the commentary to another item by publishing a copy of the current descriptor on
 * nextItemLd. Only itemId is replaced, and every other field carries over.
 */
package app.zenvenor.commentary

import app.training.phrase.item.TrainingItemId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel

class UpdateItemIdAction(
    private val viewModel: ZenveNorTrainingItemCommentaryViewModel,
    private val trainingItemId: TrainingItemId,
) : () -> Unit {
    override fun invoke() {
        viewModel.nextItemLd.setValue(
            viewModel.trainingItemDescriptor.copy(
                itemId = trainingItemId,
            )
        )
    }
}
