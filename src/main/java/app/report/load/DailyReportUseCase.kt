package app.report.load

import app.cache.CachePolicy
import app.dailyreport.GetDailyReportUseCase
import app.report.Report
import app.report.api.ReportApiFactory
import app.report.changes.ReportChangeObserver
import io.reactivex.rxjava3.core.Single

class DailyReportUseCase(
    private val dailyReportRepository: Report,
    private val dailyReportDraftRepository: ReportChangeObserver,
    private val todayRepository: ReportApiFactory
) : GetDailyReportUseCase {
    override fun getDailyReport(daysAgo: Int): Single<Response> {
        // 今日のレポートはキャッシュをクリアしてから取得する
        return Single.fromCallable {
            // fromCallable defers the today check until subscription.
            daysAgo == 0
        }.flatMap { isTargetToday ->
            if (isTargetToday) {
                // andThen subscribes to findByDaysAgo only after clearCache completes, so today's
                // report cannot come from the old cache.
                dailyReportRepository
                    .clearCache(daysAgo)
                    .andThen(dailyReportRepository.findByDaysAgo(daysAgo))
            } else {
                dailyReportRepository.findByDaysAgo(daysAgo)
            }
        }.flatMap { dailyReport ->
            todayRepository
                .find(CachePolicy.UseCache)
                .flatMapMaybe { today ->
                    dailyReportDraftRepository.find(today.minusDays(daysAgo.toLong()))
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
