/*
 * Keeps sub-item review results in memory as one map per session, keyed by sub-item id.
 * clearAnswers, getAnswerMap and saveAnswer each wrap a helper that is handed the store, and run
 * it on the computation pool after subscription. Nothing changes until the returned Completable or
 * Single is subscribed.
 */
package app.training.review.store

import subitem.SubItemId
import app.training.session.TrainingSessionId
import app.session.answer.cache.CachedAnswerRepository
import training.subitem.record.ReviewableTrainingSubItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SubItemReviewStore : CachedAnswerRepository {

    @JvmField val records = HashMap<TrainingSessionId, MutableMap<SubItemId, ReviewableTrainingSubItem<*>>>()

    override fun clearAnswers(sessionId: TrainingSessionId): Completable {
        return Completable.fromAction(SubItemMapInitializer(this, sessionId))
            .subscribeOn(Schedulers.computation())
    }

    override fun getAnswerMap(sessionId: TrainingSessionId): Single<Map<SubItemId, ReviewableTrainingSubItem<*>>> {
        @Suppress("UNCHECKED_CAST")
        return (Single.fromCallable(SubItemReviewMapCallable(this, sessionId)) as Single<Map<SubItemId, ReviewableTrainingSubItem<*>>>)
            .subscribeOn(Schedulers.computation())
    }

    override fun saveAnswer(
        sessionId: TrainingSessionId,
        trainingSubItemReviewResult: ReviewableTrainingSubItem<*>
    ): Completable {
        return Completable.fromAction(SubItemReviewResultPutter(this, sessionId, trainingSubItemReviewResult))
            .subscribeOn(Schedulers.computation())
    }

}
