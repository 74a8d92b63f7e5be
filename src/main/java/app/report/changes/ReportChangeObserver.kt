/*
 * Declares ReportChangeObserver as an interface with no members.
 */
package app.report.changes

interface ReportChangeObserver
