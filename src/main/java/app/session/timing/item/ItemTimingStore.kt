/*
 * Stores ItemTiming entries for a session and reads them back as a StringId-keyed map or one at a
 * time. A session's entries can be cleared together.
 */
package app.session.timing.item

import training.entity.StringId
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ItemTimingStore {

    fun getItemTimingMap(
        sessionId: TrainingSessionId
    ): Single<Map<StringId, ItemTiming>>

    /**
     * A Single has no empty result, so a missing entry can only arrive as an error.
     */
    fun getItemTiming(
        sessionId: TrainingSessionId,
        itemId: StringId
    ): Single<ItemTiming>

    fun clearItemTimings(
        sessionId: TrainingSessionId
    ): Completable

    fun saveItemTiming(
        timing: ItemTiming
    ): Completable
}
