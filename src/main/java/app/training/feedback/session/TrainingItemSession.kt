/*
 * Wraps one sentence exercise and its optional study record for a training session, and implements
 * the play use case for a blank-filling item. Submitted answers and reviews become records with
 * fresh random ids. The answer repository and the review map source save them, and each call
 * blocks until its write completes. Timing works differently: pause and resume return Completables
 * that the caller must run, and they are meant to run in pause-then-resume order.
 */
package app.training.feedback.session

import app.course.lesson.item.shortblank.usecase.PlaySelriRaBlankItemUseCase
import app.course.lesson.item.shortblank.usecase.SelriRaBlankAnswer
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.sentence.SentenceExercise
import app.training.sentence.choice.WordChoice
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID
import lesson.result.blank.item.SelriRaBlankTrainingItem
import lesson.result.blank.item.SelriRaBlankTrainingItemId
import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord
import lesson.result.blank.record.BlankStudyRecord
import lesson.result.blank.record.BlankStudyRecordId

internal class TrainingItemSession(
  private val sessionId: TrainingSessionId,
  private val item: SentenceExercise,
  private val studyRecord: SelriRaBlankTrainingItemStudyRecord?,
  private val itemResultRepository: AnswerRepository,
  private val itemReviewResultRepository: AnswerMapSource,
  private val recordItemElapsedTimeService: ItemTimingRepository
) : PlaySelriRaBlankItemUseCase {

  override fun getItem(): app.training.sentence.SentenceExercise {
    return item
  }

  override fun getStudyRecord(): SelriRaBlankTrainingItemStudyRecord? {
    return studyRecord
  }

  /**
   * Each call builds a new record with a random UUID, so repeated reviews of the same item produce
   * records with distinct ids.
   */
  override fun saveReview(isCorrect: Boolean) {
    itemReviewResultRepository.saveAnswer(
      sessionId,
      BlankStudyRecord(
        BlankStudyRecordId(UUID.randomUUID().toString()),
        item.id,
        isCorrect
      )
    )
      .blockingAwait()
  }

  /**
   * concatArray subscribes to finishItem only after the pause duration has been added, so a
   * failure there means the item is never finished.
   */
  override fun pause(pauseDuration: Duration): Completable {
    return Completable.concatArray(
      recordItemElapsedTimeService.addItemPauseDuration(
        sessionId,
        item.id,
        pauseDuration
      ),
      recordItemElapsedTimeService.finishItem(sessionId, item.id)
    )
  }

  override fun resume(): Completable {
    // the item's start time (ItemStartHandler records it before the timer starts)
    return recordItemElapsedTimeService.startItem(sessionId, item.id)
  }

  /**
   * The answer is correct when some choice has the selected id and is a WordChoice. Selecting a
   * choice of another subtype gives false, and so does an id that matches no choice. The item's
   * commentary is stored as the translation.
   */
  override fun submitAnswer(answer: SelriRaBlankAnswer): SelriRaBlankTrainingItem {
    val fillingItem = SelriRaBlankTrainingItem(
      id = SelriRaBlankTrainingItemId(UUID.randomUUID().toString()),
      trainingItemId = item.id,
      selected = answer.selected,
      sentenceJa = item.sentenceJa,
      translation = item.commentary,
      sentenceFragments = item.sentenceFragments,
      choices = item.choices,
      isCorrect = item
        .choices
        .any { choice -> choice.id == answer.selected && choice is WordChoice }
    )
    // blockingAwait holds the calling thread until the save completes and rethrows its error, so
    // the item is returned only after it is stored.
    itemResultRepository.saveAnswer(sessionId, fillingItem)
      .blockingAwait()
    return fillingItem
  }
}
