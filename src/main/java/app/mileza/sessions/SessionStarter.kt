package app.mileza.sessions

import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable

interface SessionStarter {
    /**
     * Needs only the TrainingSessionId; no training descriptor is passed to start.
     */
    fun startSession(sessionId: TrainingSessionId): Completable
}
