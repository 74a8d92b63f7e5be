/*
 * Turns the server's TrainingResultResponse into ScoreFeedback. Counts, rate and weekly times come
 * from the response item, but the session length comes from the held verified result's total
 * elapsed record rather than from the response.
 */
package app.verify.submit;

import app.study.feedback.ScoreFeedback;
import study.readlookup.source.ReadAndLookUpVerifiedResult;
import app.training.json.TrainingResultResponse;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class VerifiedResponseMapper implements Function<Object, ScoreFeedback> {
    public final ReadAndLookUpVerifiedResult verifiedResult;

    public VerifiedResponseMapper(ReadAndLookUpVerifiedResult verifiedResult) {
        this.verifiedResult = verifiedResult;
    }

    @Override
    public ScoreFeedback apply(Object o) {
        ReadAndLookUpVerifiedResult verifiedResult = this.verifiedResult;
        TrainingResultResponse response = (TrainingResultResponse) o;
        Intrinsics.checkNotNullParameter(verifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(response, "resultResponse");
        // Only whole seconds are kept via getSeconds here, while VerifiedResultCallable sends the
        // same total as a fractional value through toSecondsDouble.
        long thisTrainingLearningSec = verifiedResult.totalElapsedTimeRecord.getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(response, "json");
        // getItem() is called once for each field, so a response without an item fails here.
        int trainingItemCount = response.getItem().getQuestionCount();
        int correctCount = response.getItem().getCorrectCount();
        double correctRate = response.getItem().getRate();
        // The weekly target and elapsed figures are cast to long before being stored; target is
        // passed ahead of elapsed.
        long weeklyStudyTargetTimeSec = (long) response.getItem().getWeeklyStudyTargetTime();
        long weeklyStudyElapsedTimeSec = (long) response.getItem().getWeeklyStudyElapsedTime();
        return new ScoreFeedback(trainingItemCount, correctCount, correctRate, weeklyStudyTargetTimeSec, weeklyStudyElapsedTimeSec, thisTrainingLearningSec);
    }
}
