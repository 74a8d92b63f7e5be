/*
 * Holds each training session's reviewable item results in memory, keyed by item id, with every
 * operation run on the IO scheduler. clearAnswers creates or resets a session's map and must come
 * before saveAnswer or getAnswerMap for that session. Otherwise those calls fail with
 * IllegalTrainingSessionV2State.
 */
package app.training.session.memory

import app.session.answer.AnswerMapSource
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import training.entity.StringId
import training.item.record.ReviewableTrainingItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class InMemorySessionV2ItemReviewResultRepository : AnswerMapSource {

  /**
   * Plain HashMaps keep no order, and saving a result with an existing itemId replaces the earlier
   * one.
   */
  val records = HashMap<TrainingSessionId, MutableMap<StringId, ReviewableTrainingItem<*>>>()

  override fun clearAnswers(sessionId: TrainingSessionId): Completable =
    Completable.fromAction { records[sessionId] = HashMap() }.subscribeOn(Schedulers.io())

  override fun getAnswerMap(sessionId: TrainingSessionId): Single<Map<StringId, ReviewableTrainingItem<*>>> =
    Single.fromCallable {
      // The copy made by toMap keeps later saves out of a map already emitted.
      records[sessionId]?.toMap()
        ?: throw SeldaRixModuleException.IllegalTrainingSessionV2State("no item review results")
    }.subscribeOn(Schedulers.io())

  override fun saveAnswer(sessionId: TrainingSessionId, trainingItemReviewResult: ReviewableTrainingItem<*>): Completable =
    Completable.fromAction {
      records[sessionId]?.apply { put(trainingItemReviewResult.itemId, trainingItemReviewResult) }
        ?: throw SeldaRixModuleException.IllegalTrainingSessionV2State("no item review results")
    }.subscribeOn(Schedulers.io())
}
