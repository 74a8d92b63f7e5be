package app.selverix.repository;

import java.time.DayOfWeek;

import io.reactivex.rxjava3.functions.Function;

public final class ReportsForDayMapper implements Function {

    public final SelveRixRepository selveRixRepository;

    public ReportsForDayMapper(SelveRixRepository selveRixRepository) {
        this.selveRixRepository = selveRixRepository;
    }

    @Override
    public final Object apply(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selveRixRepository, "this$0");
        DayOfWeek dayOfWeek = (DayOfWeek) pair.getFirst();
        // Keeps the weekday next to the report fetched for week offset pair.g, so that the next
        // step can pick out that day.
        return selveRixRepository.findByWeeksAgo2(((Number) pair.getSecond()).intValue()).v(report -> new kotlin.Pair<>(dayOfWeek, report));
    }
}
