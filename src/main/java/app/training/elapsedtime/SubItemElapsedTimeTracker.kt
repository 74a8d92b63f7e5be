/*
 * Tracks when each sub-item of a training session starts, pauses and finishes, keeping the records
 * in a SubItemTimingStore. Start and finish times come from the system uptime provider. Starting
 * builds a new record with a fresh UUID and saves it. Pausing and finishing read the stored
 * record, change it in place with apply and save it back. So startSubItem must run before the
 * other two calls for that sub-item, or the store's read fails and the error passes through the
 * returned Completable.
 */
package app.training.elapsedtime

import app.session.timing.subitem.SubItemTiming
import app.session.timing.subitem.SubItemTimingId
import app.session.timing.subitem.SubItemTimingRepository
import app.session.timing.subitem.SubItemTimingStore
import app.training.session.TrainingSessionId
import app.ui.handler.UuidGenerator
import app.ui.handler.uptime.SystemUptimeProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import subitem.SubItemId

class SubItemElapsedTimeTracker(
    val idGenerator: UuidGenerator,
    val systemUptimeProvider: SystemUptimeProvider,
    val trainingSessionV2SubItemElapsedTimeRecordRepository: SubItemTimingStore
) : SubItemTimingRepository {

    override fun startSubItem(
        sessionId: TrainingSessionId,
        subItemId: SubItemId
    ): Completable {
        // fromCallable defers building the record, so each subscription draws a new UUID rather
        // than reusing one made at call time.
        return Single.fromCallable {
            SubItemTiming(
                id = SubItemTimingId(idGenerator.newUuid()),
                sessionId = sessionId,
                subItemId = subItemId
            )
        }
            .flatMapCompletable { freshRecord ->
                trainingSessionV2SubItemElapsedTimeRecordRepository.saveSubItemTiming(
                    freshRecord.apply {
                        // The start stamp is read inside flatMapCompletable, at subscription time,
                        // not when startSubItem is called.
                        setStartTimestamp(systemUptimeProvider.getCurrentUptime())
                    }
                )
            }
    }

    override fun addSubItemPauseDuration(
        sessionId: TrainingSessionId,
        subItemId: SubItemId,
        pauseDuration: Duration
    ): Completable {
        // Reading and then saving are two separate store calls chained by flatMapCompletable, so
        // the save runs only if the read succeeds.
        return trainingSessionV2SubItemElapsedTimeRecordRepository.getSubItemTiming(sessionId, subItemId)
            .flatMapCompletable { currentTiming ->
                trainingSessionV2SubItemElapsedTimeRecordRepository.saveSubItemTiming(
                    currentTiming.apply {
                        // With the in-memory store, currentTiming is the stored object, so apply
                        // changes it before saveSubItemTiming runs.
                        addPauseDuration(pauseDuration)
                    }
                )
            }
    }

    override fun finishSubItem(
        sessionId: TrainingSessionId,
        subItemId: SubItemId
    ): Completable {
        return trainingSessionV2SubItemElapsedTimeRecordRepository.getSubItemTiming(sessionId, subItemId)
            .flatMapCompletable { currentTiming ->
                trainingSessionV2SubItemElapsedTimeRecordRepository.saveSubItemTiming(
                    currentTiming.apply {
                        // Uses the same uptime clock as the start stamp, so both stamps are
                        // measured on one time base.
                        setFinishTimestamp(systemUptimeProvider.getCurrentUptime())
                    }
                )
            }
    }

}
