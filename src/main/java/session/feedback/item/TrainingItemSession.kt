/*
 * Plays one response item within a session. It exposes the item's display data and its earlier
 * study record, records the item's start and finish times, and saves review results and answers.
 * The timing methods return Completables that the caller must subscribe to. updateReview and
 * answer subscribe to their saves themselves and return without waiting for them to finish.
 */
package session.feedback.item

import app.training.response.usecase.PlayResponseItemUseCase
import jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.response.item.ItemAnswer
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID
import lesson.response.item.ResponseItem
import lesson.response.item.choice.TextChoice
import study.response.item.ResponseTrainingItemId
import study.response.item.ResponseTrainingItemKey
import study.response.item.ResponseTrainingItem
import study.response.item.ResponseTrainingItemResult
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord

class TrainingItemSession(
  private val sessionId: TrainingSessionId,
  val item: ResponseItem,
  val studyRecord: ResponseTrainingItemStudyRecord?,
  private val itemResultRepository: AnswerRepository,
  private val itemReviewResultRepository: AnswerMapSource,
  private val recordItemElapsedTimeService: ItemTimingRepository
) : PlayResponseItemUseCase {
  /**
   * Copies the item's display fields into the use case's Item in constructor order.
   */
  override fun getItem(): PlayResponseItemUseCase.Item = PlayResponseItemUseCase.Item(
    item.id, item.directive, item.timeout, item.soundPath, item.imagePath, item.hint, item.choices
  )

  override fun recordStartItemTime(): Completable = recordItemElapsedTimeService.startItem(sessionId, item.id)

  override fun currentRecord(): ResponseTrainingItemStudyRecord? = studyRecord

  /**
   * concatArray subscribes to finishItem only after the pause write completes. If the pause write
   * fails, the finish is skipped.
   */
  override fun recordFinishItemTime(pauseDuration: Duration): Completable {
    return Completable.concatArray(
      recordItemElapsedTimeService.addItemPauseDuration(
        sessionId,
        item.id, pauseDuration
      ), recordItemElapsedTimeService.finishItem(sessionId, item.id)
    )
  }

  /**
   * Unlike recordFinishItemTime, this adds no pause time before finishing.
   */
  fun finish(): Completable {
    return recordItemElapsedTimeService.finishItem(sessionId, item.id)
  }

  override fun updateReview(
    isCorrect: Boolean
  ) {
    // Each call creates a fresh random key, so repeated reviews of one item are saved under
    // distinct keys.
    val trainingItemResult = ResponseTrainingItemResult(
      ResponseTrainingItemKey(UUID.randomUUID().toString()),
      item.id,
      isCorrect
    )
    // The save starts here, and the method returns before it completes.
    itemReviewResultRepository.saveAnswer(sessionId, trainingItemResult).subscribe()
  }

  override fun answer(
    answer: ItemAnswer
  ): ResponseTrainingItem {
    val choiceId = answer.choiceId
    val id: ResponseTrainingItemId =
      ResponseTrainingItemId(UUID.randomUUID().toString())
    // True only when the chosen id matches a text choice of this item. A choice of another kind or
    // an unknown id gives false.
    val isQuestionFirst = item.choices.any { it is TextChoice && it.id == choiceId }
    val result = ResponseTrainingItem(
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
    // The item is returned while the save may still be running, so a caller cannot rely on it
    // being stored yet.
    itemResultRepository
      .saveAnswer(sessionId, result)
      .subscribe()
    return result
  }
}
