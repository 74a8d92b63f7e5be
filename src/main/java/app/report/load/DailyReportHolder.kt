/*
 * Holds one Report repository as a public property and does nothing else.
 */
package app.report.load

import app.report.Report

class DailyReportHolder(
    val dailyReportRepository: Report
)
