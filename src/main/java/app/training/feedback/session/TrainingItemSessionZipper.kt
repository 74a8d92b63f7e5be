/*
 * Combines the loaded exercise and the session's choice list into a TrainingItemSession, taking
 * the repositories from the use case. The parameters are typed Any, so the casts depend on the zip
 * order: item first, list second.
 */
package app.training.feedback.session

import app.training.sentence.SentenceExercise
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.functions.BiFunction
import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord

internal class TrainingItemSessionZipper(
  private val sessionId: TrainingSessionId,
  private val useCase: TrainingItemSessionUseCase
) : BiFunction<Any, Any, TrainingItemSession> {

  override fun apply(t: Any, u: Any): TrainingItemSession {
    // Swapping the zip sources would make these casts throw ClassCastException. filterIsInstance
    // drops elements of other types, a missing match gives null, and with duplicates the first
    // match wins.
    val selriRaBlankTrainingItemStudyRecords = u as List<*>
    val item = t as SentenceExercise
    // The study record belonging to this item, if one exists in the session
    val studyRecord: SelriRaBlankTrainingItemStudyRecord? =
      selriRaBlankTrainingItemStudyRecords
        .filterIsInstance<SelriRaBlankTrainingItemStudyRecord>()
        .firstOrNull { record -> record.itemId == item.id }
    return TrainingItemSession(
      sessionId,
      item,
      studyRecord,
      useCase.trainingSessionV2ItemResultRepository,
      useCase.trainingSessionV2ItemReviewResultRepository,
      useCase.recordTrainingSessionV2ItemElapsedTimeService
    )
  }
}
