/*
 * Produces the ElapsedItemsResult request body through the SelriRaBlankTrainingItemResultConverter
 * singleton and returns its result unchanged. SubmitTrainingMapper accepts that type and posts it.
 */
package app.training.score.selrira;

import kotlin.jvm.internal.Intrinsics;

import app.session.timing.SessionTiming;
import app.training.json.ElapsedItemsResult;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Defers SelriRaResultConverter's JSON conversion until call(), using the inputs captured at
 * construction.
 */
public final class ResultsCombiner implements Callable<ElapsedItemsResult> {
    public final List elapsedTimes;
    public final List itemResults;
    public final List itemReviews;
    public final SessionTiming totalElapsedTime;

    /**
     * The constructor takes results, reviews, timing, elapsed times, in the same order the
     * converter receives them. Callers must keep results and reviews in their slots, because both
     * are raw List.
     */
    public ResultsCombiner(List list, List list2, SessionTiming sessionTiming, List list3) {
        this.itemResults = list;
        this.itemReviews = list2;
        this.totalElapsedTime = sessionTiming;
        this.elapsedTimes = list3;
    }

    @Override
    public final ElapsedItemsResult call() {
        List list = this.itemResults;
        List list2 = this.itemReviews;
        SessionTiming sessionTiming = this.totalElapsedTime;
        List list3 = this.elapsedTimes;
        // Nulls are caught only when call() runs, so a bad input is reported at execution time,
        // not when the callable is built.
        Intrinsics.checkNotNullParameter(list, "$itemResults");
        Intrinsics.checkNotNullParameter(list2, "$itemReviews");
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(list3, "$itemElapsedTimes");
        return SelriRaBlankTrainingItemResultConverter.INSTANCE.convertToJson(list, list2, sessionTiming, list3);
    }
}
