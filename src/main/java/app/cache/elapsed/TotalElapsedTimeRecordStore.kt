package app.cache.elapsed

import app.ui.handler.UuidGenerator
import app.training.session.TrainingSessionId
import app.session.timing.SessionTiming
import app.session.timing.SessionTimingStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Keeps one SessionTiming per session id, held in memory.
 */
class TotalElapsedTimeRecordStore(
    val idGenerator: UuidGenerator
) : SessionTimingStore {

    val records = HashMap<TrainingSessionId, SessionTiming>()

    override fun clearTimings(sessionId: TrainingSessionId): Completable {
        // This call, storeRecord and getTiming all wait for subscription and then run on the
        // single scheduler, so the map is only touched from one thread.
        return Completable.fromAction(InitTotalElapsedRunnable(this, sessionId))
            .subscribeOn(Schedulers.single())
    }

    override fun saveTiming(record: SessionTiming): Completable {
        return Completable.fromAction(TotalElapsedSaveRunnable(this, record))
            .subscribeOn(Schedulers.single())
    }

    override fun getTiming(sessionId: TrainingSessionId): Single<SessionTiming> {
        @Suppress("UNCHECKED_CAST")
        return (Single.fromCallable(TotalElapsedLoadCallable(this, sessionId)) as Single<SessionTiming>)
            .subscribeOn(Schedulers.single())
    }
}
