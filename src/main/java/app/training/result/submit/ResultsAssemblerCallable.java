/*
 * Holds three lists and a session timing, captured at construction, and passes them unchanged, in
 * the same order, to IxdeTroResultConverter.INSTANCE.convertToJson. Null checks run only inside
 * call(), so a null argument fails there with NullPointerException rather than at construction.
 */
package app.training.result.submit;

import app.training.json.AnswerSubmission;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

import app.session.timing.SessionTiming;

/**
 * Builds the spell answer submission only when called. The conversion itself is left to
 * IxdeTroResultConverter.
 */
public final class ResultsAssemblerCallable implements Callable<AnswerSubmission> {
    public final List $itemElapsedTimes;
    public final List $itemResults;
    public final List $itemReviews;
    public final SessionTiming $totalElapsedTime;

    /**
     * The lists are stored as references, not copied, so changes made to them before call() are
     * seen by the converter.
     */
    public ResultsAssemblerCallable(List itemResults, List itemReviews, SessionTiming totalElapsedTime, List itemElapsedTimes) {
        this.$itemResults = itemResults;
        this.$itemReviews = itemReviews;
        this.$totalElapsedTime = totalElapsedTime;
        this.$itemElapsedTimes = itemElapsedTimes;
    }

    @Override
    public final AnswerSubmission call() {
        List itemResults = this.$itemResults;
        List itemReviews = this.$itemReviews;
        SessionTiming sessionTiming = this.$totalElapsedTime;
        List itemElapsedTimes = this.$itemElapsedTimes;
        Intrinsics.checkNotNullParameter(itemResults, "$itemResults");
        Intrinsics.checkNotNullParameter(itemReviews, "$itemReviews");
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        Intrinsics.checkNotNullParameter(itemElapsedTimes, "$itemElapsedTimes");
        // Each call converts again from the current list contents; nothing is cached between
        // calls.
        return IxdeTroResultConverter.INSTANCE.convertToJson(itemResults, itemReviews, sessionTiming, itemElapsedTimes);
    }
}
