/*
 * Defers building the multiple-question review result request until call() runs. call then passes
 * the captured item results, sub-item reviews, total timing and per-item times to
 * MultipleQuestionItemResultConverter.INSTANCE.convertToJson. The aggregator holds no other state.
 */
package app.review.multiplequestion.score;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

import app.session.timing.SessionTiming;
import app.submit.mapping.MultipleQuestionItemResultConverter;

public final class UpdateResultsAggregator implements Callable {
    public final List itemResults;
    public final List itemElapsedTimes;
    public final List subItemReviews;
    public final SessionTiming totalElapsedTime;

    /**
     * The constructor order differs from the field order. The converter receives the values in the
     * constructor's order, not the field order.
     */
    public UpdateResultsAggregator(List itemResults, List subItemReviews, SessionTiming totalElapsedTime, List itemElapsedTimes) {
        this.itemResults = itemResults;
        this.subItemReviews = subItemReviews;
        this.totalElapsedTime = totalElapsedTime;
        this.itemElapsedTimes = itemElapsedTimes;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        List itemResults = this.itemResults;
        List subItemReviews = this.subItemReviews;
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        List itemElapsedTimes = this.itemElapsedTimes;
        // The null checks run at call time, so a null captured at construction surfaces only when
        // the callable executes.
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(subItemReviews, "$subItemReviews");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "$itemElapsedTimes");
        // Returns the converter's result unchanged.
        return MultipleQuestionItemResultConverter.INSTANCE.convertToJson(itemResults, subItemReviews, totalElapsedTime, itemElapsedTimes);
    }
}
