package app.selverix.report.session

import app.report.Report
import app.report.api.ReportApiFactory
import app.report.textbook.TextBookReportCreateSessionId
import app.report.textbook.TextBookReportDraft
import app.report.textbook.TextBookReportEntity
import app.report.textbook.TextBookReportId
import app.report.textbook.TextBookReportRepository
import io.reactivex.rxjava3.core.Single

class TodayReportFactory(
    @JvmField val todayRepository: ReportApiFactory,
    @JvmField val dailyReportRepository: Report,
    @JvmField val createSessionRepository: TextBookReportRepository
) {
    /** Opens a session for a new text book report on the day daysAgo days before today. */
    fun startNew(daysAgo: Int): Single<TextBookReportCreateSessionId> =
        todayRepository.getGoingDate()
            .map { today -> DaysAgoMapper(daysAgo).apply(today) as java.time.LocalDate }
            .flatMap { date -> DailyReportFetcher(this).apply(date) as Single<TextBookReportDraft.NewTextBookReport> }
            .map { session -> ReportSessionMapper.INSTANCE.apply(session) as TextBookReportCreateSessionId }

    /** Opens a session editing the text book report textBookReportId of the day daysAgo days before today. */
    fun startEdit(daysAgo: Int, textBookReportId: TextBookReportId): Single<TextBookReportCreateSessionId> =
        dailyReportRepository.findWeeklyReportByDaysAgo(daysAgo)
            .map { report -> TextBookReportFinder(textBookReportId).apply(report) as TextBookReportEntity }
            .flatMap { report -> ReportSessionLoader(this).apply(report) as Single<TextBookReportCreateSessionId> }
}
