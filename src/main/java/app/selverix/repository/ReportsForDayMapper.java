/*
 * Flat-maps a pair of today's weekday and a weeks-ago count, as built by DayOfWeekPairMapper, into
 * the repository's report lookup for that week, keeping the weekday next to the result.
 */
package app.selverix.repository;

import java.time.DayOfWeek;

import io.reactivex.rxjava3.functions.Function;

public final class ReportsForDayMapper implements Function<Object, io.reactivex.rxjava3.core.SingleSource<kotlin.Pair<java.time.DayOfWeek, app.report.WeeklyReport>>> {

    public final SelveRixRepository selveRixRepository;

    public ReportsForDayMapper(SelveRixRepository selveRixRepository) {
        this.selveRixRepository = selveRixRepository;
    }

    @Override
    public final io.reactivex.rxjava3.core.SingleSource<kotlin.Pair<java.time.DayOfWeek, app.report.WeeklyReport>> apply(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selveRixRepository, "this$0");
        DayOfWeek dayOfWeek = (DayOfWeek) pair.getFirst();
        // The weekday is carried into the new pair because WeekdayReportSelector needs it together
        // with the report to pick the day. The second element is read as any Number and narrowed
        // to int.
        return selveRixRepository.findByWeeksAgo(((Number) pair.getSecond()).intValue()).map(report -> new kotlin.Pair<>(dayOfWeek, report));
    }
}
