/*
 * Converts the ZenveNor item-with-study-record response into domain records. Each item becomes a
 * record with its id, an optional review state, and a list of sub-item records for its sentences.
 * A missing item list or sub-item list becomes empty, and a missing review state stays null. The
 * `correct` and `review` flags count as true only when exactly true.
 */
package app.training.zenvenor.remote

import app.training.json.ZenveNorTrainingItemWithStudyRecordSeqResponse
import app.training.phrase.item.TrainingItemId
import app.training.phrase.item.sentence.SentenceItemId
import lesson.result.skit.studyrecord.ZenveNorTrainingItemStudyRecord
import skit.quiz.training.studyrecord.SubItemStudyRecord
import training.item.review.TrainingItemReviewState
import training.subitem.review.TrainingSubItemReviewState

/**
 * Item and sub-item ids are required: a missing item or id throws through `!!` and fails the whole
 * conversion. For example, a review state with `correct` null and `review` true becomes (false,
 * true).
 */
object ZenveNorTrainingItemStudyRecordConverter {

    /** One record per skit item, each with its sentences' records, in response order; no review state stays null. */
    fun convertToDomainModel(json: ZenveNorTrainingItemWithStudyRecordSeqResponse): List<ZenveNorTrainingItemStudyRecord> =
        json.items.orEmpty().map { record ->
            ZenveNorTrainingItemStudyRecord(
                TrainingItemId(record.item!!.id!!),
                record.itemReviewState?.let { TrainingItemReviewState(it.correct == true, it.review == true) },
                record.item.subItems?.items.orEmpty().map { subRecord ->
                    SubItemStudyRecord(
                        SentenceItemId(subRecord.item!!.id!!),
                        subRecord.itemReviewState?.let { TrainingSubItemReviewState(it.correct == true, it.review == true) }
                    )
                }
            )
        }
}
