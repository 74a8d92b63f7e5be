/*
 * Keeps sub-item timing records in memory, grouped first by session and then by sub-item. Each
 * method returns an Rx call whose body runs only when subscribed, and always on the shared
 * single-thread scheduler. A session's inner map exists only after clearSubItemTimings has run for
 * it. Until then, saving, reading one record or reading the session's map fails with
 * IllegalTrainingSessionV2State.
 */
package app.training.elapsedtime

import app.session.timing.subitem.SubItemTiming
import app.session.timing.subitem.SubItemTimingStore
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import subitem.SubItemId

class InMemoryElapsedTimeRecordRepository : SubItemTimingStore {

    // map of sessionId -> map of subItemId -> record
    val records =
        HashMap<TrainingSessionId, MutableMap<SubItemId, SubItemTiming>>()

    override fun saveSubItemTiming(
        record: SubItemTiming
    ): Completable {
        return Completable.fromAction {
            val sessionRecords =
                records[record.sessionId]
                    ?: throw SeldaRixModuleException.IllegalTrainingSessionV2State("no item elapsed time records")

            // A later save for the same sub-item replaces the earlier record rather than adding a
            // second one.
            sessionRecords[record.subItemId] = record
        }
            .subscribeOn(Schedulers.single())
    }

    override fun getSubItemTiming(
        sessionId: TrainingSessionId,
        subItemId: SubItemId
    ): Single<SubItemTiming> {
        return Single.fromCallable {
            // Fails both when the session has no map yet and when the map lacks this sub-item.
            records[sessionId]?.get(subItemId)
                    ?: throw SeldaRixModuleException.IllegalTrainingSessionV2State("no item elapsed time record")
        }
            .subscribeOn(Schedulers.single())
    }

    override fun getSubItemTimingMap(sessionId: TrainingSessionId)
            : Single<Map<SubItemId, SubItemTiming>> {
        return Single.fromCallable {
            // toMap returns a new map, so later saves do not change what the caller holds, though
            // its records are the stored objects themselves.
            records[sessionId]?.toMap()
                ?: throw SeldaRixModuleException.IllegalTrainingSessionV2State("no item elapsed time records")
        }
            .subscribeOn(Schedulers.single())
    }

    override fun clearSubItemTimings(sessionId: TrainingSessionId): Completable {
        return Completable.fromAction {
            // Replaces any existing inner map with an empty one, so this both wipes a session and
            // opens a new one for saving.
            records[sessionId] = hashMapOf()
        }
            .subscribeOn(Schedulers.single())
    }

}
