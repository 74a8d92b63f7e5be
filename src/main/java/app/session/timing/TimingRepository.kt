/*
 * Drives timing for a whole session through start, finish and pause calls, each returning a
 * Completable.
 */
package app.session.timing

import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

interface TimingRepository {

    fun start(sessionId: TrainingSessionId): Completable

    fun finish(sessionId: TrainingSessionId): Completable

    fun addPauseDuration(
        sessionId: TrainingSessionId,
        pauseDuration: Duration
    ): Completable

    /**
     * A default method that only forwards to addPauseDuration, so implementations need to provide
     * just that one.
     */
    fun commitPause(sessionId: TrainingSessionId, pauseDuration: Duration) = addPauseDuration(sessionId, pauseDuration)
}
