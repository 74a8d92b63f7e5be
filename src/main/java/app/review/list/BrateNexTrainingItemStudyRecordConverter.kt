/*
 * Turns one reviewed item from the study-record response into a domain record, wrapping its raw id
 * in a BrateNexId.
 */
package app.review.list

import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import app.training.json.ReviewedPlainItem
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import training.item.review.TrainingItemReviewState

object BrateNexTrainingItemStudyRecordConverter {

    fun convertToDomainModel(json: ReviewedPlainItem): BrateNexTrainingItemStudyRecord {
        val itemId = BrateNexId(json.item.id)
        // A missing review state stays null in the record; otherwise the correct and review flags
        // are copied unchanged.
        val reviewState = json.itemReviewState?.let { reviewState ->
            TrainingItemReviewState(reviewState.isCorrect, reviewState.isReview)
        }
        return BrateNexTrainingItemStudyRecord(itemId, reviewState)
    }

}
