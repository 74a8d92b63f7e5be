/*
 * Builds a Response that pairs the report found for a given number of days back with that day's
 * saved draft, if one exists. The report lookup runs first. Only then is the current date read
 * under the cache policy and passed, with daysAgo, to DraftFinder. When DraftFinder completes
 * empty, the chain still succeeds with a Response whose draft is null.
 */
package app.report.load

import app.cache.CachePolicy
import app.dailyreport.GetDailyReportUseCase
import app.dailyreport.Response
import app.report.Report
import app.report.api.ReportApiFactory
import app.report.changes.ReportChangeObserver
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import app.report.DailyReportDraft

class DailyReportUseCase(
    @JvmField val dailyReportRepository: Report,
    @JvmField val dailyReportDraftRepository: ReportChangeObserver,
    private val todayRepository: ReportApiFactory
) : GetDailyReportUseCase {
    override fun getDailyReport(daysAgo: Int): Single<Response> {
        // 今日のレポートはキャッシュをクリアしてから取得する
        return Single.fromCallable {
            daysAgo == 0
        }.flatMap { isTargetToday ->
            if (isTargetToday) {
                // For example, daysAgo 0 clears and then looks up, while daysAgo 3 skips the
                // clearing and goes straight to the lookup.
                dailyReportRepository
                    .clearCacheForDaysAgo(daysAgo)
                    .andThen(dailyReportRepository.findWeeklyReportByDaysAgo(daysAgo))
            } else {
                dailyReportRepository.findWeeklyReportByDaysAgo(daysAgo)
            }
        }.flatMap { dailyReport ->
            todayRepository
                .getGoingDate(CachePolicy.UseCache)
                .flatMapMaybe { today ->
                    DraftFinder(this, daysAgo).apply(today) as Maybe<DailyReportDraft>
                }
                .map {
                    Response(
                        dailyReport = dailyReport,
                        dailyReportDraft = it
                    )
                }
                .switchIfEmpty(Single.just(Response(dailyReport = dailyReport, dailyReportDraft = null)))
        }
    }
}
