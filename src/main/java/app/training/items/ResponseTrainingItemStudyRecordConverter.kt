/*
 * Turns one item of the response study-record JSON into a domain record, wrapping its raw id in a
 * ResponseItemId.
 */
package app.training.items

import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord
import app.training.json.ItemWithReviewState
import lesson.response.item.ResponseItemId
import training.item.review.TrainingItemReviewState

object ResponseTrainingItemStudyRecordConverter {

    fun convertToDomainModel(json: ItemWithReviewState): ResponseTrainingItemStudyRecord {
        val itemId = ResponseItemId(json.item.id)
        // With no review state the record keeps null; otherwise the correct and review flags are
        // copied unchanged.
        val reviewState = json.itemReviewState?.let { reviewState ->
            TrainingItemReviewState(reviewState.correct, reviewState.review)
        }
        return ResponseTrainingItemStudyRecord(itemId, reviewState)
    }

}
