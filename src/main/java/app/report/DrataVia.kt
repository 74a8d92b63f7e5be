/*
 * Holds a report's id, optional comment, reported date, count and status together with its
 * textbook and application entries, and passes the id up to EntityId.
 */
package app.report

import app.report.dates.ReportedDate
import app.report.status.ReportStatus
import app.report.target.ReportTarget
import app.report.textbook.TextBookReportEntity
import app.room.model.EntityId

/**
 * textBookReports is a JvmField, so Java code reads it as a field instead of through a getter.
 */
class DrataVia(
    id: ReportId,
    val comment: String?,
    val reportedDate: ReportedDate,
    val reportCount: Int,
    val status: ReportStatus,
    @JvmField val textBookReports: List<TextBookReportEntity>,
    val applicationReports: List<ReportTarget>
) : EntityId<ReportId>(id) {

    /**
     * 教科書も、アプリの時間もなければtrueそれ以外はfalse
     */
    fun hasNoReports() = textBookReports.isEmpty() && applicationReports.isEmpty()
}
