package app.report.api

/**
 * Declares no members, so implementing it adds a type but no behaviour.
 */
interface ReportApiService
