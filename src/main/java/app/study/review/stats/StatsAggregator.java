/*
 * Defers building the BrateNex review result request until call() runs. call then hands the
 * captured item results, item reviews, total timing and per-item times to the static
 * BrateNexTrainingResultConverter.convertToJson. No work happens at construction.
 */
package app.study.review.stats;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

import app.review.submit.BrateNexTrainingResultConverter;
import app.session.timing.SessionTiming;

public final class StatsAggregator implements Callable {
    public final List itemResults;
    public final List itemElapsedTimes;
    public final List itemReviews;
    public final SessionTiming totalElapsedTime;

    /**
     * The parameter order differs from the field declarations. call passes the values in this
     * constructor order.
     */
    public StatsAggregator(List itemResults, List itemReviews, SessionTiming totalElapsedTime, List itemElapsedTimes) {
        this.itemResults = itemResults;
        this.itemReviews = itemReviews;
        this.totalElapsedTime = totalElapsedTime;
        this.itemElapsedTimes = itemElapsedTimes;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        List itemResults = this.itemResults;
        List itemReviews = this.itemReviews;
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        List itemElapsedTimes = this.itemElapsedTimes;
        // The checks fire when call runs, not when the aggregator is built.
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(itemReviews, "$itemReviews");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "$itemElapsedTimes");
        // A static call, unlike the INSTANCE calls used by the other result aggregators. The
        // result is returned as is.
        return BrateNexTrainingResultConverter.convertToJson(itemResults, itemReviews, totalElapsedTime, itemElapsedTimes);
    }
}
