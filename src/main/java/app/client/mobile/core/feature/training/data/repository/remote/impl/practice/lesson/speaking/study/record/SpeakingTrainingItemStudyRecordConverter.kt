package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.record

import app.lesson.question.QuestionId
import app.training.json.ItemWithReviewStateSeqResponseJson
import app.training.speaking.record.SpeakingTrainingItemStudyRecord
import training.item.review.TrainingItemReviewState

/**
 * Kotlin object, so every caller shares one stateless instance with no setup.
 */
object SpeakingTrainingItemStudyRecordConverter {

    /** One record per item of the universal study-record response, in order; no review state stays null. */
    fun convertToDomainModel(json: ItemWithReviewStateSeqResponseJson): List<SpeakingTrainingItemStudyRecord> =
        json.items.orEmpty().map { item ->
            SpeakingTrainingItemStudyRecord(
                QuestionId(item.item!!.id!!),
                item.itemReviewState?.let { TrainingItemReviewState(it.correct == true, it.review == true) }
            )
        }
}
