/*
 * Defers building the AnswerList request body until call(). The constructor captures item results,
 * reviews, session timing and per-item elapsed times. When called, it checks each for null and
 * hands them to the ResponseTrainingItemResultConverter singleton, then returns its result
 * unchanged. StartTrainingMapper takes an AnswerList and posts it.
 */
package app.training.results;

import app.training.json.AnswerList;
import kotlin.jvm.internal.Intrinsics;

import app.session.timing.SessionTiming;

import java.util.List;
import java.util.concurrent.Callable;

public final class ResultsCombiner implements Callable<AnswerList> {
    public final List elapsedTimes;
    public final List reviews;
    public final List results;
    public final SessionTiming totalElapsedTime;

    /**
     * The constructor order is results, reviews, timing, elapsed times, and the converter receives
     * them in that same order.
     */
    public ResultsCombiner(List list, List list2, SessionTiming sessionTiming, List list3) {
        this.results = list;
        this.reviews = list2;
        this.totalElapsedTime = sessionTiming;
        this.elapsedTimes = list3;
    }

    @Override
    public final AnswerList call() {
        List list = this.results;
        List list2 = this.reviews;
        SessionTiming sessionTiming = this.totalElapsedTime;
        List list3 = this.elapsedTimes;
        // The null checks run at call time, so a null input shows up only when the callable is
        // executed, not when it is built.
        Intrinsics.checkNotNullParameter(list, "$itemResults");
        Intrinsics.checkNotNullParameter(list2, "$itemReviews");
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(list3, "$itemElapsedTimes");
        return ResponseTrainingItemResultConverter.INSTANCE.convertToJson(list, list2, sessionTiming, list3);
    }
}
