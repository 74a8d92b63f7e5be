/*
 * Stores SubItemTiming entries for a session and reads them back as a SubItemId-keyed map or one
 * at a time. A session's entries can be cleared together.
 */
package app.session.timing.subitem

import subitem.SubItemId
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SubItemTimingStore {

    fun getSubItemTimingMap(
        sessionId: TrainingSessionId
    ): Single<Map<SubItemId, SubItemTiming>>

    fun saveSubItemTiming(
        timing: SubItemTiming
    ): Completable

    /**
     * A Single has no empty result, so an absent entry can only arrive as an error.
     */
    fun getSubItemTiming(
        sessionId: TrainingSessionId,
        subItemId: SubItemId
    ): Single<SubItemTiming>

    fun clearSubItemTimings(
        sessionId: TrainingSessionId
    ): Completable
}
