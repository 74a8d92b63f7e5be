/*
 * Maps the multiple-question study-record response JSON onto domain study records in one pass. Raw
 * ids are wrapped in MonologueId and ConversationId, and each review state is rebuilt from its two
 * nullable flags. The object holds no state, so calls need no order.
 */
package app.list.mapping

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import app.study.multiplequestion.review.MultipleQuestionTrainingSubItemStudyRecord
import app.training.json.MultipleQuestionTrainingItemWithStudyRecordSeqResponseJson
import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord
import training.item.review.TrainingItemReviewState
import training.subitem.review.TrainingSubItemReviewState

/**
 * Turns the multiple-question study-record response into one record per question, each with its
 * sub-questions' records, in response order. A missing review state stays null.
 */
object MultipleQuestionTrainingItemStudyRecordConverter {

    /**
     * A null items or subItems list yields an empty list, but a missing item or id throws
     * NullPointerException through !!. Each flag counts only when exactly true, so correct = null
     * with review = true becomes a state of (false, true).
     */
    fun convertToDomainModel(json: MultipleQuestionTrainingItemWithStudyRecordSeqResponseJson): List<MultipleQuestionTrainingItemStudyRecord> =
        json.items.orEmpty().map { record ->
            MultipleQuestionTrainingItemStudyRecord(
                MonologueId(record.item!!.id!!),
                record.itemReviewState?.let { TrainingItemReviewState(it.correct == true, it.review == true) },
                record.item.subItems?.items.orEmpty().map { subRecord ->
                    MultipleQuestionTrainingSubItemStudyRecord(
                        ConversationId(subRecord.item!!.id!!),
                        subRecord.itemReviewState?.let { TrainingSubItemReviewState(it.correct == true, it.review == true) }
                    )
                }
            )
        }
}
