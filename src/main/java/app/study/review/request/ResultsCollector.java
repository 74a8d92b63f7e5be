/*
 * Converts the captured item results, item reviews, session timing and per-item elapsed times into
 * request JSON through ResponseTrainingItemResultConverter.convertToJson, but only when call runs.
 * Each call repeats the conversion over the same list references, so edits made to those lists
 * before call are included.
 */
package app.study.review.request;

import app.session.timing.SessionTiming;
import app.training.results.ResponseTrainingItemResultConverter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

public final class ResultsCollector implements Callable {
    public final List itemResults;
    public final List itemReviews;
    public final SessionTiming totalElapsedTime;
    public final List itemElapsedTimes;

    public ResultsCollector(List itemResults, List itemReviews, SessionTiming totalElapsedTime, List itemElapsedTimes) {
        this.itemResults = itemResults;
        this.itemReviews = itemReviews;
        this.totalElapsedTime = totalElapsedTime;
        this.itemElapsedTimes = itemElapsedTimes;
    }

    @Override
    public final Object call() {
        List itemResults = this.itemResults;
        List itemReviews = this.itemReviews;
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        List itemElapsedTimes = this.itemElapsedTimes;
        // Nulls are caught here at call time rather than at construction, with each message naming
        // the captured value.
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(itemReviews, "$itemReviews");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "$itemElapsedTimes");
        return ResponseTrainingItemResultConverter.convertToJson(itemResults, itemReviews, totalElapsedTime, itemElapsedTimes);
    }
}
