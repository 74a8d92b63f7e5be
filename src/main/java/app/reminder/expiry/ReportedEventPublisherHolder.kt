/*
 * Bundles the reported event and text book report change publishers; it defines no behavior.
 */
package app.reminder.expiry

import app.report.events.ReportEventHandler
import app.report.sync.ReportSyncTarget

class ReportedEventPublisherHolder(
    val publishReportedEventService: ReportSyncTarget,
    val publishTextBookReportChangedEventService: ReportEventHandler
)
