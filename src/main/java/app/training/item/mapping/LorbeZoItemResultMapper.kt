package app.training.item.mapping

import app.training.json.LorbeZoTrainingItemWithStudyRecordJson
import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord
import app.training.longsentence.subitem.record.LorbeZoTrainingSubItemStudyRecord
import lorbezo.item.LorbeZoItemId
import lorbezo.question.QuestionId
import training.item.review.TrainingItemReviewState
import training.subitem.review.TrainingSubItemReviewState

/**
 * Turns one long-sentence item of the study-record response into its record, with one record per
 * question in response order. A missing review state stays null.
 */
object LorbeZoItemResultMapper {

    fun toItem(json: LorbeZoTrainingItemWithStudyRecordJson): LorbeZoTrainingItemStudyRecord =
        LorbeZoTrainingItemStudyRecord(
            LorbeZoItemId(json.item!!.id!!),
            json.itemReviewState?.let { TrainingItemReviewState(it.correct == true, it.review == true) },
            json.item.subItems?.items.orEmpty().map { subRecord ->
                LorbeZoTrainingSubItemStudyRecord(
                    QuestionId(subRecord.item!!.id!!),
                    subRecord.itemReviewState?.let { TrainingSubItemReviewState(it.correct == true, it.review == true) }
                )
            }
        )
}
