/*
 * Turns today's date into a pair of today's weekday and the weeks-back count of the day daysAgo
 * days earlier, counted in Monday-starting weeks; ReportsForDayMapper consumes this pair.
 */
package app.selverix.repository;

import java.time.DayOfWeek;
import java.time.LocalDate;

import io.reactivex.rxjava3.functions.Function;

public final class DayOfWeekPairMapper implements Function {

    public final int daysAgo;

    public DayOfWeekPairMapper(int daysAgo) {
        this.daysAgo = daysAgo;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.daysAgo;
        LocalDate localDate = (LocalDate) obj;
        DayOfWeek dayOfWeek = localDate.getDayOfWeek();
        DayOfWeek todayOfWeek = localDate.getDayOfWeek();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(todayOfWeek, "today.dayOfWeek");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(todayOfWeek, "todayOfWeek");
        // how many weeks back the day lies that is daysAgo days before today
        Integer weeksAgo = (7 - todayOfWeek.getValue() + i) / 7;
        // The first element is today's weekday, not the target day's; WeekdayReportSelector shifts
        // it by daysAgo. For a Sunday (value 7), daysAgo 1 gives (0+1)/7 = 0 and daysAgo 7 gives
        // 1.
        return new kotlin.Pair<>(dayOfWeek, weeksAgo);
    }
}
