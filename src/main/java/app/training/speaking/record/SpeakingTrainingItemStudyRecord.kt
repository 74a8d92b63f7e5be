/*
 * Records the review state of one speaking item, keyed by its question id, and compares records by
 * value over both fields.
 */
package app.training.speaking.record

import app.lesson.question.QuestionId
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

class SpeakingTrainingItemStudyRecord(
  override val itemId: QuestionId,
  override val reviewState: TrainingItemReviewState?
) : TrainingItemReviewRecord<QuestionId> {

  /**
   * The class is final, so the type check only matches other speaking study records, and then both
   * the id and the nullable state must be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SpeakingTrainingItemStudyRecord) return false

    if (itemId != other.itemId) return false
    if (reviewState != other.reviewState) return false

    return true
  }

  override fun hashCode(): Int {
    var result = itemId.hashCode()
    // A null review state contributes 0, so records with equal ids and null states hash alike.
    result = 31 * result + (reviewState?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SpeakingTrainingItemStudyRecord(" +
      "itemId=$itemId, reviewState=$reviewState)"
  }
}
