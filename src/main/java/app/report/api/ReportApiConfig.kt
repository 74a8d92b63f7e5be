/*
 * Declares an empty class, the value type ReportApiService's observe emits.
 */
package app.report.api

class ReportApiConfig
