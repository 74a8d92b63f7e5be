/*
 * Declares ReportSyncTarget as an interface with no members to implement.
 */
package app.report.sync

interface ReportSyncTarget
