/*
 * Records the review state of one spelling item, keyed by its spell item id, and compares records
 * by value over both fields.
 */
package app.training.spelling.record

import app.lesson.spell.item.SpellItemId
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

class SpellingTrainingItemStudyRecord(
  override val itemId: SpellItemId,
  override val reviewState: TrainingItemReviewState?
) : TrainingItemReviewRecord<SpellItemId>{

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class is final, so only another spelling study record can match, and then both its id
    // and nullable state must be equal.
    if (other !is SpellingTrainingItemStudyRecord) return false

    if (itemId != other.itemId) return false
    if (reviewState != other.reviewState) return false

    return true
  }

  override fun hashCode(): Int {
    var result = itemId.hashCode()
    // A null review state contributes 0 to the hash.
    result = 31 * result + (reviewState?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "IxdeTroItemStudyRecord(itemId=$itemId, reviewState=$reviewState)"
  }
}
