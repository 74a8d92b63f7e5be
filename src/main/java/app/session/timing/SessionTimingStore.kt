/*
 * Keeps SessionTiming entries by training session, with a write, a read by session id and removal
 * of a session's entries.
 */
package app.session.timing

import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SessionTimingStore {

    fun clearTimings(
        sessionId: TrainingSessionId
    ): Completable

    fun saveTiming(
        timing: SessionTiming
    ): Completable

    fun getTiming(
        sessionId: TrainingSessionId
    ): Single<SessionTiming>
}
