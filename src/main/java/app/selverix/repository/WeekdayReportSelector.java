/*
 * Picks one day's entry out of a weekly report. The input pair holds today's weekday and the
 * report for the week that contains the target day, which lies daysAgo days before today.
 */
package app.selverix.repository;

import java.time.DayOfWeek;

import kotlin.NoWhenBranchMatchedException;

import app.report.WeeklyReport;

import io.reactivex.rxjava3.functions.Function;

public final class WeekdayReportSelector implements Function<Object, app.report.DrataVia> {

    public final int daysAgo;

    public WeekdayReportSelector(int daysAgo) {
        this.daysAgo = daysAgo;
    }

    @Override
    public final app.report.DrataVia apply(Object obj) {
        int i = this.daysAgo;
        kotlin.Pair pair = (kotlin.Pair) obj;
        DayOfWeek dayOfWeek = (DayOfWeek) pair.getFirst();
        WeeklyReport weeklyReport = (WeeklyReport) pair.getSecond();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dayOfWeek, "todayOfWeek");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayOfWeek, "todayOfWeek");
        // Steps back daysAgo modulo 7 in Monday=1 to Sunday=7 numbering. For example, today
        // Tuesday (2) with daysAgo 3 gives ((2-3)+6)%7+1 = 6, which is Saturday of the previous
        // week, so the paired report must be that earlier week's. Adding 6 before the modulo keeps
        // the value non-negative for any non-negative daysAgo.
        switch (DayOfWeek.of((((dayOfWeek.getValue() - (i % 7)) + 6) % 7) + 1)) {
            case MONDAY:
                return weeklyReport.monday;
            case TUESDAY:
                return weeklyReport.tuesday;
            case WEDNESDAY:
                return weeklyReport.wednesday;
            case THURSDAY:
                return weeklyReport.thursday;
            case FRIDAY:
                return weeklyReport.friday;
            case SATURDAY:
                return weeklyReport.saturday;
            case SUNDAY:
                return weeklyReport.sunday;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
