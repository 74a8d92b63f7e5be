package app.mileza.sessions

import app.training.review.SessionId
import io.reactivex.rxjava3.core.Completable

internal interface SessionStarter {
    /**
     * Needs only the SessionId; no training descriptor is passed to start.
     */
    fun startSession(sessionId: SessionId): Completable
}
