package app.selverix.repository;

import j$.time.DayOfWeek;

import kotlin.NoWhenBranchMatchedException;

import app.report.WeeklyReport;

import b1.a.i.d.j;

/**
 * Picks from one WeeklyReport the day that lies daysAgo days before today. The report passed in
 * must already be the week that holds that day.
 */
public final class WeekdayReportSelector implements j {

    public final int daysAgo;

    public WeekdayReportSelector(int daysAgo) {
        this.daysAgo = daysAgo;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.daysAgo;
        d1.c pair = (d1.c) obj;
        DayOfWeek dayOfWeek = (DayOfWeek) pair.f;
        WeeklyReport weeklyReport = (WeeklyReport) pair.g;
        d1.n.c.j.d(dayOfWeek, "todayOfWeek");
        d1.n.c.j.e(dayOfWeek, "todayOfWeek");
        // Steps back daysAgo % 7 weekdays and maps the result into 1..7 (Monday..Sunday). The +6
        // keeps the value non-negative. For example, Wednesday (3) with daysAgo 5 gives ((3 - 5 +
        // 6) % 7) + 1 = 5, which is Friday.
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
