/*
 * Saves and loads the log session through the preference store. Each access is wrapped in a lazy
 * RxJava source, so preferences are touched only when the returned Completable or Single is
 * subscribed.
 */
package app.analytics.session.impl

import app.analytics.preference.store.LogSessionPreference
import app.analytics.session.usecase.LogSessionRepository
import app.logging.session.LogSession
import app.logging.session.LogSessionConverter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class LogSessionRepositoryImpl(val preference: LogSessionPreference) : LogSessionRepository {
    override fun update(logSession: LogSession): Completable {
        // Each subscription writes all three fields again in turn, and the Completable completes
        // after the timestamp write returns.
        return Completable.fromAction {
            preference.sessionId = logSession.sessionId
            preference.preSessionId = logSession.preSessionId
            preference.sessionTimestamp = logSession.timestamp
        }
    }

    override fun find(): Single<LogSession> {
        // The three values are read at subscription time, not when find() is called, so the result
        // reflects preferences at that moment.
        return Single.fromCallable {
            LogSessionConverter.convertToDomain(preference.sessionId, preference.preSessionId, preference.sessionTimestamp)
        }
    }
}
