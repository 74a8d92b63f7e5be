/*
 * Rotates the log session once more than 30 minutes have passed since its stored timestamp. It
 * loads the session and checks its age. If the session has expired, it saves a new one whose ID is
 * "<now>-<random UUID>", whose previous ID is the old session ID, and whose timestamp is now.
 * Otherwise it completes without writing.
 */
package app.analytics.session.impl

import app.analytics.session.usecase.LogSessionRepository
import app.analytics.session.usecase.RefreshSessionUseCase
import app.logging.session.LogSession
import app.logging.session.LogSessionConverter
import io.reactivex.rxjava3.core.Completable
import java.util.UUID
import java.util.concurrent.TimeUnit

class RefreshSessionUseCaseImpl(val repository: LogSessionRepository) : RefreshSessionUseCase {
    override fun execute(): Completable {
        return repository
            .find()
            .flatMapCompletable { logSession ->
                if (isSessionExpired(logSession)) {
                    // The same instant goes into both the new ID and the stored timestamp, so the
                    // ID prefix always equals the saved time.
                    val timestamp = System.currentTimeMillis()
                    val newLogSession = LogSessionConverter.convertToDomain(
                        generateSessionId(timestamp),
                        logSession.sessionId,
                        timestamp
                    )
                    repository.update(newLogSession)
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Uses a strict comparison: at exactly 1,800,000 ms elapsed the session is still live, and at
     * 1,800,001 ms it is expired. A stored timestamp of 0 always counts as expired.
     */
    private fun isSessionExpired(logSession: LogSession): Boolean =
        System.currentTimeMillis() - logSession.timestamp > SESSION_TIMEOUT_MILLIS

    private fun generateSessionId(timestamp: Long): String = "$timestamp-${UUID.randomUUID()}"

    companion object {
        val SESSION_TIMEOUT_MILLIS: Long =
            TimeUnit.MINUTES.toMillis(30)
    }
}
