/*
 * Produces the request JSON for a blank-training review when called, passing the captured item
 * results, item reviews, session timing and per-item elapsed times to the shared
 * SelriRaBlankTrainingItemResultConverter.INSTANCE. Because the work sits in call, it runs each
 * time call runs and sees the lists as they are at that moment.
 */
package app.study.review.detail;

import app.session.timing.SessionTiming;
import app.training.score.selrira.SelriRaBlankTrainingItemResultConverter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

public final class ReviewResultsCollector implements Callable {
    public final List itemResults;
    public final List itemReviews;
    public final SessionTiming totalElapsedTime;
    public final List itemElapsedTimes;

    public ReviewResultsCollector(List itemResults, List itemReviews, SessionTiming totalElapsedTime, List itemElapsedTimes) {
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
        // The four captured values are null-checked only here, so a null passed to the constructor
        // is reported when call runs, naming the value.
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(itemReviews, "$itemReviews");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "$itemElapsedTimes");
        return SelriRaBlankTrainingItemResultConverter.INSTANCE.convertToJson(itemResults, itemReviews, totalElapsedTime, itemElapsedTimes);
    }
}
