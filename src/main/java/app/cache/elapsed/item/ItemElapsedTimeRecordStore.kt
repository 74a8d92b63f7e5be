/*
 * Holds item timings in memory, keyed first by session and then by item. Each method wraps a
 * helper that is handed the store itself, and runs it on the shared single-thread scheduler after
 * subscription. Work done through these methods therefore runs one task at a time in the order it
 * is subscribed. It also never overlaps with the total elapsed record store, which uses the same
 * scheduler.
 */
package app.cache.elapsed.item

import training.entity.StringId
import app.training.session.TrainingSessionId
import app.session.timing.item.ItemTiming
import app.session.timing.item.ItemTimingStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ItemElapsedTimeRecordStore : ItemTimingStore {

    @JvmField val records = HashMap<TrainingSessionId, MutableMap<StringId, ItemTiming>>()

    override fun clearItemTimings(sessionId: TrainingSessionId): Completable {
        return Completable.fromAction(ItemElapsedInitRunnable(this, sessionId))
            .subscribeOn(Schedulers.single())
    }

    override fun getItemTimingMap(sessionId: TrainingSessionId): Single<Map<StringId, ItemTiming>> {
        @Suppress("UNCHECKED_CAST")
        return (Single.fromCallable(ItemElapsedMapLoadCallable(this, sessionId)) as Single<Map<StringId, ItemTiming>>)
            .subscribeOn(Schedulers.single())
    }

    override fun getItemTiming(
        sessionId: TrainingSessionId,
        itemId: StringId
    ): Single<ItemTiming> {
        // Like the other calls here, this waits for subscription and then runs on the single-thread
        // scheduler.
        @Suppress("UNCHECKED_CAST")
        return (Single.fromCallable(ItemElapsedLoadCallable(this, sessionId, itemId)) as Single<ItemTiming>)
            .subscribeOn(Schedulers.single())
    }

    override fun saveItemTiming(record: ItemTiming): Completable {
        return Completable.fromAction(ItemElapsedSaveRunnable(this, record))
            .subscribeOn(Schedulers.single())
    }

}
