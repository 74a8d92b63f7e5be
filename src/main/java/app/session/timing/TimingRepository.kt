package app.session.timing

import app.training.session.TrainingSessionId
import b1.a.i.b.a
import java.time.Duration

/**
 * Session-level timing; items and sub-items have their own timing repositories.
 */
interface TimingRepository {

    fun start(sessionId: TrainingSessionId): a

    fun finish(sessionId: TrainingSessionId): a

    fun addPauseDuration(
        sessionId: TrainingSessionId,
        pauseDuration: Duration
    ): a
}
