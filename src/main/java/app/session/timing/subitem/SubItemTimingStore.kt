package app.session.timing.subitem

import subitem.SubItemId
import app.training.session.TrainingSessionId
import b1.a.i.b.a
import b1.a.i.b.s

interface SubItemTimingStore {

    /**
     * Keyed by SubItemId; clearSubItemTimings only takes a session id, so it is scoped to one
     * session.
     */
    fun getSubItemTimingMap(
        sessionId: TrainingSessionId
    ): s<Map<SubItemId, SubItemTiming>>

    fun saveSubItemTiming(
        timing: SubItemTiming
    ): a

    fun getSubItemTiming(
        sessionId: TrainingSessionId,
        subItemId: SubItemId
    ): s<SubItemTiming>

    fun clearSubItemTimings(
        sessionId: TrainingSessionId
    ): a
}
