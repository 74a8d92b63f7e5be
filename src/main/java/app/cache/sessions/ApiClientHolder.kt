/*
 * Holds one ReportApi client as a read-only property, nothing more.
 */
package app.cache.sessions

import app.report.api2.ReportApi

class ApiClientHolder(val apiClient: ReportApi)
