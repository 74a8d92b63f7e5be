/*
 * Receives onReportClosed along with the ReportScreen it concerns.
 */
package app.selverix.dratavia

interface ReportListener {
	fun onReportClosed(screen: ReportScreen)
}
