package app.analytics.session.usecase

import app.logging.session.LogSession
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Persistence port for the current log session; update overwrites the stored fields.
 */
interface LogSessionRepository {
    fun update(logSession: LogSession): Completable
    fun find(): Single<LogSession>
}
