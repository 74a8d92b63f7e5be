/*
 * Declares ReportSyncRequest as a class with no members or parameters.
 */
package app.report.sync

class ReportSyncRequest
