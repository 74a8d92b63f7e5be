/*
 * Builds the request JSON for a spell review batch when called, handing the captured item results,
 * item reviews, session timing and per-item elapsed times to IxdeTroResultConverter.convertToJson.
 * The conversion runs on each call, not when the collector is constructed.
 */
package app.study.review.batch;

import app.session.timing.SessionTiming;
import app.training.result.submit.IxdeTroResultConverter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

public final class ReviewBatchResultsCollector implements Callable {
    public final List itemResults;
    public final List itemReviews;
    public final SessionTiming totalElapsedTime;
    public final List itemElapsedTimes;

    public ReviewBatchResultsCollector(List itemResults, List itemReviews, SessionTiming totalElapsedTime, List itemElapsedTimes) {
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
        List itemElapsedTimesParam2 = this.itemElapsedTimes;
        // Null checks happen at call time, so a null given to the constructor surfaces only when
        // call runs. The lists are held by reference, so any changes made to them before call runs
        // are what get converted.
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(itemReviews, "$itemReviews");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimesParam2, "$itemElapsedTimes");
        return IxdeTroResultConverter.convertToJson(itemResults, itemReviews, totalElapsedTime, itemElapsedTimesParam2);
    }
}
