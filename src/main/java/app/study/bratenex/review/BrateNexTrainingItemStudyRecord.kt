/*
 * Pairs a BrateNex item id with an optional review state, and bases equality, hashing and text
 * output on those two fields alone.
 */
package app.study.bratenex.review

import training.entity.StringId
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

class BrateNexTrainingItemStudyRecord(
    override val itemId: BrateNexId,
    override val reviewState: TrainingItemReviewState?
) : TrainingItemReviewRecord<BrateNexId> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrateNexTrainingItemStudyRecord) return false
        // Equal only when itemId and reviewState both match, and two null states count as equal.
        if (itemId != other.itemId) return false
        if (reviewState != other.reviewState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        // A null state hashes as 0, so an itemId hash of 7 gives 31 * 7 = 217.
        result = 31 * result + (reviewState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BrateNexTrainingItemStudyRecord(itemId=$itemId, reviewState=$reviewState)"
    }
}
