/*
 * Defers building the result request until call runs. It then passes the item results, sub-item
 * reviews, total timing and per-item timings to the shared converter and returns what the
 * converter produces.
 */
package app.training.longsentence.score;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import app.session.timing.SessionTiming;

/**
 * It implements the raw Callable, so call returns Object and callers must cast the result.
 */
public final class SummaryCallable implements Callable {
    public final List itemResults;
    public final List subItemReviews;
    public final SessionTiming totalElapsedTime;
    public final List itemElapsedTimes;

    @Override
    public final Object call() {
        List itemResults = this.itemResults;
        List subItemReviews = this.subItemReviews;
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        List itemElapsedTimes = this.itemElapsedTimes;
        // Any null field throws here, before the converter is called.
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(subItemReviews, "$subItemReviews");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "$itemElapsedTimes");
        // Arguments go in this order: results, reviews, total timing, then per-item timings.
        return LorbeZoItemResultConverter.INSTANCE.convertToJson(
                itemResults, subItemReviews, totalElapsedTime, itemElapsedTimes);
    }

    public SummaryCallable(List itemResults, List subItemReviews, SessionTiming totalElapsedTime,
                           List itemElapsedTimes) {
        this.itemResults = itemResults;
        this.subItemReviews = subItemReviews;
        this.totalElapsedTime = totalElapsedTime;
        this.itemElapsedTimes = itemElapsedTimes;
    }
}
