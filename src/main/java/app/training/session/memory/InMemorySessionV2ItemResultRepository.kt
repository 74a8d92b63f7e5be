/*
 * Keeps each training session's item answers in memory, with one insertion-ordered map per session
 * keyed by item id. For a given session, clearAnswers must run first, because it creates or resets
 * that session's map. Every read or save on a session without a map fails with
 * IllegalTrainingSessionV2State. All operations run on the IO scheduler.
 */
package app.training.session.memory

import app.session.answer.AnswerRepository
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import training.entity.StringId
import training.item.record.AbstractTrainingItemRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class InMemorySessionV2ItemResultRepository : AnswerRepository {
  /**
   * LinkedHashMap keeps first-save order, so getAnswerList lists answers in that order, and
   * re-saving an item replaces its value without moving it.
   */
  val sessionResults = HashMap<TrainingSessionId, LinkedHashMap<StringId, AbstractTrainingItemRecord<*, *>>>()

  override fun clearAnswers(sessionId: TrainingSessionId): Completable =
    Completable.fromAction { sessionResults[sessionId] = linkedMapOf() }.subscribeOn(Schedulers.io())

  override fun getAnswerMap(sessionId: TrainingSessionId): Single<Map<StringId, AbstractTrainingItemRecord<*, *>>> =
    Single.fromCallable {
      // toMap returns a snapshot, so later saves do not change a map that has already been handed
      // out.
      sessionResults[sessionId]?.toMap() ?: throw SeldaRixModuleException.IllegalTrainingSessionV2State(
          "no sub item review results"
      )
    }.subscribeOn(Schedulers.io())

  /**
   * For a cleared session, an unknown item id completes empty. A session that was never cleared
   * still errors.
   */
  override fun getAnswer(sessionId: TrainingSessionId, itemId: StringId): Maybe<AbstractTrainingItemRecord<*, *>> =
    getAnswerMap(sessionId)
      .flatMapMaybe { itemResults -> itemResults[itemId]?.let { Maybe.just(it) } ?: Maybe.empty() }

  override fun saveAnswer(sessionId: TrainingSessionId, trainingItemResult: AbstractTrainingItemRecord<*, *>): Completable =
    Completable.fromAction {
      sessionResults[sessionId]?.apply { put(trainingItemResult.trainingItemId, trainingItemResult) }
        ?: throw SeldaRixModuleException.IllegalTrainingSessionV2State("no sub item review results")
    }.subscribeOn(Schedulers.io())

  override fun getAnswerList(sessionId: TrainingSessionId): Single<List<AbstractTrainingItemRecord<*, *>>> =
    Single.fromCallable {
      sessionResults[sessionId]?.values?.toList()
        ?: throw SeldaRixModuleException.IllegalTrainingSessionV2State("no sub item review results")
    }.subscribeOn(Schedulers.io())
}
