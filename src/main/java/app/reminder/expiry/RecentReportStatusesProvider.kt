/*
 * Bundles a flavor provider, a local user client and a report status repository; it defines no
 * behavior.
 */
package app.reminder.expiry

import app.cache.mapping.ReportStatusRepository
import app.flavor.ModelProvider
import app.home.domain.DataSource

class RecentReportStatusesProvider(
    val appFlavorProvider: ModelProvider,
    val userLocalClient: DataSource,
    val recentReportStatusesRepository: ReportStatusRepository
)
