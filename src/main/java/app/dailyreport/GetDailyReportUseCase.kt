package app.dailyreport

import io.reactivex.rxjava3.core.Single

/**
 * Loads the daily report of daysAgo days before today together with its unsent draft.
 */
interface GetDailyReportUseCase {
    fun getDailyReport(daysAgo: Int): Single<Response>
}
