/*
 * Hands each incoming Integer, taken as a days-ago count, to the repository's clearCacheForDaysAgo
 * and returns that CompletableSource, suited to a flatMapCompletable step.
 */
package app.selverix.repository;

import io.reactivex.rxjava3.functions.Function;

public final class ReportByDaysAgoMapper implements Function<Object, io.reactivex.rxjava3.core.CompletableSource> {

    public final SelveRixRepository selveRixRepository;

    public ReportByDaysAgoMapper(SelveRixRepository selveRixRepository) {
        this.selveRixRepository = selveRixRepository;
    }

    @Override
    public final io.reactivex.rxjava3.core.CompletableSource apply(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        Integer num = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selveRixRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "daysAgo");
        // The input must be an Integer; any other type fails the cast with a ClassCastException
        // before the repository is reached.
        return selveRixRepository.clearCacheForDaysAgo(num);
    }
}
