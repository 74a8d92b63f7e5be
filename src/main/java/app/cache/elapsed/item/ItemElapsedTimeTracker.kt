/*
 * Tracks timing per item within a session. finishItem and addItemPauseDuration first load the
 * item's timing from the store and pass it to a step that yields the Completable to run. startItem
 * skips the store read and builds a new timing from the session and item ids instead. Every step
 * is given the tracker itself, which carries the uptime provider, the id generator and the store.
 */
package app.cache.elapsed.item

import training.entity.StringId
import app.ui.handler.UuidGenerator
import app.mobile.client.feature.platform.util.system.time.UptimeProvider
import app.training.session.TrainingSessionId
import app.session.timing.item.ItemTimingRepository
import app.session.timing.item.ItemTimingStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Duration

class ItemElapsedTimeTracker(
    val idGenerator: UuidGenerator,
    val systemUptimeProvider: UptimeProvider,
    val trainingSessionV2ItemElapsedTimeRecordRepository: ItemTimingStore
) : ItemTimingRepository {

    override fun finishItem(sessionId: TrainingSessionId, itemId: StringId): Completable {
        return trainingSessionV2ItemElapsedTimeRecordRepository.getItemTiming(sessionId, itemId)
            .flatMapCompletable(ItemFinishTimestampFunction(this) as io.reactivex.rxjava3.functions.Function<app.session.timing.item.ItemTiming, Completable>)
    }

    /**
     * The create callable has no subscribeOn of its own, so it runs on whichever thread
     * subscribes; any switch of scheduler comes only from the Completable the step returns.
     */
    override fun startItem(sessionId: TrainingSessionId, itemId: StringId): Completable {
        // Creates a fresh record for the item and stores it with the current uptime as its start timestamp.
        return Single.fromCallable(ItemElapsedCreateCallable(this, sessionId, itemId) as java.util.concurrent.Callable<app.session.timing.item.ItemTiming>)
            .flatMapCompletable(ItemStartTimestampFunction(this) as io.reactivex.rxjava3.functions.Function<app.session.timing.item.ItemTiming, Completable>)
    }

    override fun addItemPauseDuration(
        sessionId: TrainingSessionId,
        itemId: StringId,
        pauseDuration: Duration
    ): Completable {
        return trainingSessionV2ItemElapsedTimeRecordRepository.getItemTiming(sessionId, itemId)
            .flatMapCompletable(ItemPauseDurationFunction(this, pauseDuration) as io.reactivex.rxjava3.functions.Function<app.session.timing.item.ItemTiming, Completable>)
    }
}
