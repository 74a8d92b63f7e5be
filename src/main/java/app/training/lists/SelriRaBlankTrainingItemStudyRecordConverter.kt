/*
 * Maps a reviewed-item JSON wrapper to a study record keyed by a SentenceId built from the item
 * id.
 */
package app.training.lists

import app.training.json.ReviewedItemWrapper
import app.training.sentence.SentenceId
import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord
import training.item.review.TrainingItemReviewState

object SelriRaBlankTrainingItemStudyRecordConverter {

    /**
     * A null itemReviewState gives the record a null review state, not a default one.
     */
    fun convertToDomainModel(json: ReviewedItemWrapper) =
            SelriRaBlankTrainingItemStudyRecord(
                    SentenceId(json.item.id),
                    json.itemReviewState?.let { reviewState ->
                        TrainingItemReviewState(
                                reviewState.isCorrect,
                                reviewState.isReview
                        )
                    }
            )

}
