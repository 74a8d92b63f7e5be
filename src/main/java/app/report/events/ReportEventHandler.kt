package app.report.events

/**
 * Declares no members, so implementing it adds a type but no behaviour.
 */
interface ReportEventHandler
