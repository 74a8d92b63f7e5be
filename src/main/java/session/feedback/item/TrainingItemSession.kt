package session.feedback.item

import app.course.lesson.item.feedback.response.ItemAnswer
import app.course.lesson.item.feedback.response.PlayResponseItemUseCase
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionV2Id
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID
import lesson.response.item.ResponseItem
import lesson.response.item.choice.TextChoice
import study.response.item.ResponseTrainingItemId
import study.response.item.ResponseTrainingItemKey
import study.response.item.ResponseTrainingItemResult
import study.response.item.ResponseTrainingItemReviewResult
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord

class TrainingItemSession(
  private val sessionId: TrainingSessionV2Id,
  override val item: ResponseItem,
  override val studyRecord: ResponseTrainingItemStudyRecord?,
  private val itemResultRepository: AnswerRepository,
  private val itemReviewResultRepository: AnswerMapSource,
  private val recordItemElapsedTimeService: ItemTimingRepository
) : PlayResponseItemUseCase {
  override fun pause(pauseDuration: Duration): Completable {
    // The pause is committed before the finish is recorded; if the commit fails, the finish is
    // never recorded.
    return Completable.concatArray(
      recordItemElapsedTimeService.addItemPauseDuration(
        sessionId,
        item.id, pauseDuration
      ), recordItemElapsedTimeService.finishItem(sessionId, item.id)
    )
  }

  override fun finish(): Completable {
    return recordItemElapsedTimeService.finishItem(sessionId, item.id)
  }

  override fun recordCorrectness(
    isCorrect: Boolean
  ) {
    // A fresh random key per call means repeated calls for the same item store separate review
    // results.
    val trainingItemResult = ResponseTrainingItemReviewResult(
      ResponseTrainingItemKey(UUID.randomUUID().toString()),
      item.id,
      isCorrect
    )
    // Not awaited: the method returns before the save ends, and a save error never reaches the
    // caller.
    itemReviewResultRepository.saveAnswer(sessionId, trainingItemResult).subscribe()
  }

  override fun submitAnswer(
    answer: ItemAnswer
  ): ResponseTrainingItemResult {
    val choiceId = answer.choiceId
    val id: ResponseTrainingItemId =
      ResponseTrainingItemId(UUID.randomUUID().toString())
    // True only when the answer's choice id matches a text choice of this item; a matching
    // non-text choice, or no match, gives false.
    val isQuestionFirst = item.choices.any { it is TextChoice && it.id == choiceId }
    val result = ResponseTrainingItemResult(
      id,
      item.id,
      item.sentenceEn,
      item.sentenceJa,
      item.soundPath,
      item.imagePath,
      item.hint,
      item.explanation,
      item.choices,
      isQuestionFirst
    )
    // Not awaited, so the result is returned even if the save later fails.
    itemResultRepository
      .saveAnswer(sessionId, result)
      .subscribe()
    return result
  }
}
