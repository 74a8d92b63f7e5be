/*
 * Pairs a sentence sub-item with its optional review state and gives the pair value equality over
 * both fields.
 */
package skit.quiz.training.studyrecord

import app.training.phrase.item.sentence.SentenceItemId
import training.subitem.review.TrainingSubItemReviewState

class SubItemStudyRecord(
    val subItemId: SentenceItemId,
    val reviewState: TrainingSubItemReviewState?
) {
    /**
     * Equal only when both sub-item ids and both review states are equal, and two null review
     * states count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubItemStudyRecord) return false

        if (subItemId != other.subItemId) return false
        if (reviewState != other.reviewState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subItemId.hashCode()
        // A null review state hashes as 0, and multiplying by 31 keeps the order of the fields
        // significant.
        result = 31 * result + (reviewState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZenveNorTrainingSubItemStudyRecord(subItemId=$subItemId, reviewState=$reviewState)"
    }
}
