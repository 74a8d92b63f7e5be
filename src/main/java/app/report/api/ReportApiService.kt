package app.report.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Publishes and observes the date-changed event.
 */
interface ReportApiService {
    fun observe(): Observable<ReportApiConfig>

    fun publish(): Completable
}
