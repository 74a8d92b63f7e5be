package app.mileza.sessions

import app.training.review.SessionId
import b1.a.i.b.a

internal interface SessionStarter {
    /**
     * Needs only the SessionId; no training descriptor is passed to start.
     */
    fun startSession(sessionId: SessionId): a
}
