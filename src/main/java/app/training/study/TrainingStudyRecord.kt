/*
 * Summarizes a training's study history: the study count, the best correct-answer rate, the total
 * elapsed time, the last study time and an optional review status. Records are compared by value
 * across all six fields.
 */
package app.training.study

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import lesson.result.ReviewRecordStatus

class TrainingStudyRecord(
  val trainingId: TrainingIdentifier,
  val studyCount: Int,
  val bestCorrectAnswerRate: Double,
  val totalElapsedTime: Long,
  val lastStudiedAt: Long,
  val reviewRecordStatus: ReviewRecordStatus?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrainingStudyRecord) return false

    if (trainingId != other.trainingId) return false
    if (studyCount != other.studyCount) return false
    if (bestCorrectAnswerRate != other.bestCorrectAnswerRate) return false
    if (totalElapsedTime != other.totalElapsedTime) return false
    if (lastStudiedAt != other.lastStudiedAt) return false
    if (reviewRecordStatus != other.reviewRecordStatus) return false

    return true
  }

  /**
   * Covers the same six fields that equals compares, in declaration order, and multiplies the
   * running result by 31 before adding each one.
   */
  override fun hashCode(): Int {
    var result = trainingId.hashCode()
    // studyCount is added as is; for example, a trainingId hash of h and a count of 3 give 31*h +
    // 3 before the next field.
    result = 31 * result + studyCount
    result = 31 * result + bestCorrectAnswerRate.hashCode()
    result = 31 * result + totalElapsedTime.hashCode()
    result = 31 * result + lastStudiedAt.hashCode()
    // A null review status counts as 0.
    result = 31 * result + (reviewRecordStatus?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "TrainingStudyRecord(trainingId=$trainingId, studyCount=$studyCount, " +
      "bestCorrectAnswerRate=$bestCorrectAnswerRate, totalElapsedTime=$totalElapsedTime, " +
      "lastStudiedAt=$lastStudiedAt, reviewRecordStatus=$reviewRecordStatus)"
  }
}
