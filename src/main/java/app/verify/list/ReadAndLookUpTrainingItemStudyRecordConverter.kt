package app.verify.list

import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.readlookup.model.record.ReadAndLookUpItemStudyRecord
import app.training.json.ItemWithReviewStateSeqResponseJson
import lesson.guide.question.QuestionId
import training.item.review.TrainingItemReviewState

/**
 * ReadAndLookUpTrainingStudyRecordRepository passes this object's convertToDomainModel to
 * Single.map.
 */
object ReadAndLookUpTrainingItemStudyRecordConverter {

    /** One record per item of the universal study-record response, in order; no review state stays null. */
    fun convertToDomainModel(json: ItemWithReviewStateSeqResponseJson): List<ReadAndLookUpItemStudyRecord> =
        json.items.orEmpty().map { item ->
            ReadAndLookUpItemStudyRecord(
                QuestionId(item.item!!.id!!),
                item.itemReviewState?.let { TrainingItemReviewState(it.correct == true, it.review == true) }
            )
        }
}
