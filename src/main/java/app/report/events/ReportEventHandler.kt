package app.report.events

import io.reactivex.rxjava3.core.Observable

/**
 * Source of textbook report change events.
 */
interface ReportEventHandler {
    fun observe(): Observable<TextBookReportChangedEvent>
}
