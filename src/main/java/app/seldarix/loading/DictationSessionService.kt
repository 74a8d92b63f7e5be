/*
 * Serves one session's keyphrase training during play. Item lookups read from the
 * KeyphraseTraining, and answer records go through the AnswerRepository under the sessionId fixed
 * at construction. Timing calls pass straight through to the wrapped ItemTimingRepository.
 * applyReview saves a new record for an item, and setDuration later fetches a record for that item
 * and sets its elapsed time, so setDuration throws unless such a record can be found.
 */
package app.seldarix.loading

import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.play.feedback.elapsed.TorveRia
import app.training.review.SessionId
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID
import keyphrase.KeyphraseTraining
import keyphrase.item.KeyphraseItem
import keyphrase.item.KeyphraseItemId
import keyphrase.training.item.KeyphraseTrainingItemId
import keyphrase.training.item.KeyphraseTrainingItemRecord
import training.entity.StringId

class DictationSessionService(
  private val sessionId: SessionId,
  private val keyphraseTraining: KeyphraseTraining,
  private val itemResultRepository: AnswerRepository,
  private val recordItemElapsedTimeService: ItemTimingRepository,
) : TorveRia, ItemTimingRepository {

  override fun getItem(itemId: KeyphraseItemId): KeyphraseItem {
    // A linear scan of the item list; if no id matches, including when the list is empty, this
    // throws IllegalStateException.
    return keyphraseTraining.getItems().firstOrNull { it.id == itemId } ?: throw IllegalStateException()
  }

  override fun setDuration(itemId: KeyphraseItemId, duration: Long) {
    // ofType drops a record of any other type, and blockingGet waits on the calling thread, so an
    // empty result or a foreign record both end in the throw.
    val keyphraseItemResult = itemResultRepository.getAnswer(sessionId, itemId)
      .ofType(KeyphraseTrainingItemRecord::class.java)
      .blockingGet() ?: throw IllegalStateException()

    // The fetched record is changed in place; nothing here saves it again.
    keyphraseItemResult.elapsedTime = duration
  }

  override fun applyReview(itemId: KeyphraseItemId) {
    // Each call makes a new random UUID id, so calling twice for one item gives two separate
    // records.
    val trainingItemResult = KeyphraseTrainingItemRecord(
      keyphraseTrainingItemResultId = KeyphraseTrainingItemId(UUID.randomUUID().toString()),
      keyphraseTrainingItemId = itemId
    )

    // subscribe() starts the save and returns at once without waiting for it to finish.
    itemResultRepository.saveAnswer(sessionId, trainingItemResult)
      .subscribe()
  }

  /**
   * These timing methods use the sessionId passed in, not the one this service was built with.
   */
  override fun startItem(sessionId: SessionId, itemId: StringId): Completable {
    return recordItemElapsedTimeService.startItem(sessionId, itemId)
  }

  override fun finishItem(sessionId: SessionId, itemId: StringId): Completable {
    return recordItemElapsedTimeService.finishItem(sessionId, itemId)
  }

  override fun addItemPauseDuration(
    sessionId: SessionId,
    itemId: StringId,
    pauseDuration: Duration,
  ): Completable {
    return recordItemElapsedTimeService.addItemPauseDuration(sessionId, itemId, pauseDuration)
  }
}
