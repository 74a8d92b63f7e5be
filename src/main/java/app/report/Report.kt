package app.report

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate

/**
 * The daily report repository; SelveRixRepository implements it.
 */
interface Report {
    fun clearCacheForDaysAgo(daysAgo: Int): Completable

    fun clearCacheFromDate(date: LocalDate): Completable

    fun findWeeklyReportByDaysAgo(daysAgo: Int): Single<DrataVia>

    fun findByWeeksAgo(weeksAgo: Int): Single<WeeklyReport>

    /** Sends the daily report of date with comment. */
    fun submit(date: LocalDate, comment: String): Completable

    /** Drops every cached week. */
    fun clearCacheAll(): Completable
}
