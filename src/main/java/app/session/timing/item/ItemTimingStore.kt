package app.session.timing.item

import training.entity.StringId
import app.training.session.TrainingSessionId
import b1.a.i.b.a
import b1.a.i.b.s

interface ItemTimingStore {

    /**
     * One session's timings keyed by item StringId; getItemTiming reads a single entry.
     */
    fun getItemTimingMap(
        sessionId: TrainingSessionId
    ): s<Map<StringId, ItemTiming>>

    fun getItemTiming(
        sessionId: TrainingSessionId,
        itemId: StringId
    ): s<ItemTiming>

    fun clearItemTimings(
        sessionId: TrainingSessionId
    ): a

    fun saveItemTiming(
        timing: ItemTiming
    ): a
}
