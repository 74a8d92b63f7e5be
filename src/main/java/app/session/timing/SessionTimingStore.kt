package app.session.timing

import app.training.session.TrainingSessionId
import b1.a.i.b.a
import b1.a.i.b.s

interface SessionTimingStore {

    fun clearTimings(
        sessionId: TrainingSessionId
    ): a

    fun saveTiming(
        timing: SessionTiming
    ): a

    /**
     * Looked up by session id, not by SessionTimingId.
     */
    fun getTiming(
        sessionId: TrainingSessionId
    ): s<SessionTiming>
}
