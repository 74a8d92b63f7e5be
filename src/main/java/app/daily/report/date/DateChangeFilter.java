/*
 * Maps a pair of LocalDates to true when the two differ; areEqual treats two nulls as equal, so a
 * pair of nulls yields false.
 */
package app.daily.report.date;

import io.reactivex.rxjava3.functions.Function;

import java.time.LocalDate;

public final class DateChangeFilter implements Function {
    public static final DateChangeFilter instance = new DateChangeFilter();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        return Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual((LocalDate) pair.getFirst(), (LocalDate) pair.getSecond()));
    }
}
