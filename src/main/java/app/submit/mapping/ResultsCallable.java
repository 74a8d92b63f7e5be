/*
 * Defers building the multiple-question submission payload until call is invoked. At that point
 * the captured item results, sub-item reviews, per-item elapsed times and total timing are handed
 * to the shared MultipleQuestionItemResultConverter.INSTANCE, and its output is returned.
 */
package app.submit.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;
import app.session.timing.SessionTiming;

public final class ResultsCallable implements Callable {
    public final List itemElapsedTimes;
    public final List itemResults;
    public final List subItemReviews;
    public final SessionTiming totalElapsed;

    public ResultsCallable(List itemResults, List subItemReviews, SessionTiming totalElapsed, List itemElapsedTimes) {
        this.itemResults = itemResults;
        this.subItemReviews = subItemReviews;
        this.totalElapsed = totalElapsed;
        this.itemElapsedTimes = itemElapsedTimes;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        List itemResults = this.itemResults;
        List subItemReviews = this.subItemReviews;
        SessionTiming totalElapsed = this.totalElapsed;
        List itemElapsedTimes = this.itemElapsedTimes;
        // Each captured value is checked for null first, so a missing list or timing throws from
        // call before the converter runs.
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(subItemReviews, "$subItemReviews");
        Intrinsics.checkNotNullParameter(totalElapsed, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "$itemElapsedTimes");
        return MultipleQuestionItemResultConverter.INSTANCE.convertToJson(itemResults, subItemReviews, totalElapsed, itemElapsedTimes);
    }
}
