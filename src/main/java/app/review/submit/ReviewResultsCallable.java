/*
 * Defers building the review submission payload. When called, it passes the captured per-item
 * results, reviews, per-item elapsed times and total session timing to
 * BrateNexTrainingResultConverter.convertToJson and returns what that call builds. Because this is
 * a Callable, the conversion runs only when call is invoked, not at construction.
 */
package app.review.submit;

import app.session.timing.SessionTiming;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

public final class ReviewResultsCallable implements Callable {
    public final List itemElapsedTimes;
    public final List itemResults;
    public final List itemReviews;
    public final SessionTiming totalElapsed;

    public ReviewResultsCallable(List itemResults, List itemReviews, SessionTiming totalElapsed, List itemElapsedTimes) {
        this.itemResults = itemResults;
        this.itemReviews = itemReviews;
        this.totalElapsed = totalElapsed;
        this.itemElapsedTimes = itemElapsedTimes;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        List itemResults = this.itemResults;
        List itemReviews = this.itemReviews;
        SessionTiming totalElapsed = this.totalElapsed;
        List itemElapsedTimes = this.itemElapsedTimes;
        // Each captured value is null-checked before conversion, so a missing list fails with an
        // exception from call rather than inside the converter.
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(itemReviews, "$itemReviews");
        Intrinsics.checkNotNullParameter(totalElapsed, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "$itemElapsedTimes");
        return BrateNexTrainingResultConverter.convertToJson(itemResults, itemReviews, totalElapsed, itemElapsedTimes);
    }
}
