/*
 * Pairs a conversation id with an optional sub-item review state, and compares, hashes and prints
 * instances by those two fields, so they can serve as set members or map keys.
 */
package app.study.multiplequestion.review

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import training.subitem.review.TrainingSubItemReviewState

class MultipleQuestionTrainingSubItemStudyRecord(
    val subItemId: ConversationId,
    val reviewState: TrainingSubItemReviewState?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipleQuestionTrainingSubItemStudyRecord) return false
        if (subItemId != other.subItemId) return false
        // Records are equal only when both fields match, and null states count as equal.
        if (reviewState != other.reviewState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subItemId.hashCode()
        // A null state adds 0, so a subItemId hash of 2 gives 62.
        result = 31 * result + (reviewState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MultipleQuestionTrainingSubItemStudyRecord(subItemId=$subItemId, reviewState=$reviewState)"
    }
}
