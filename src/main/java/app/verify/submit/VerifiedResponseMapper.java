package app.verify.submit;

import app.study.feedback.ScoreFeedback;
import study.readlookup.source.ReadAndLookUpVerifiedResult;
import app.training.json.TrainingResultResponse;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds score feedback from the server result, with this session's seconds taken from the locally
 * recorded total.
 */
public final class VerifiedResponseMapper implements Function {
    public final ReadAndLookUpVerifiedResult verifiedResult;

    public VerifiedResponseMapper(ReadAndLookUpVerifiedResult verifiedResult) {
        this.verifiedResult = verifiedResult;
    }

    @Override
    public Object apply(Object o) {
        ReadAndLookUpVerifiedResult verifiedResult = this.verifiedResult;
        TrainingResultResponse response = (TrainingResultResponse) o;
        Intrinsics.checkNotNullParameter(verifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(response, "resultResponse");
        // The learning seconds come from the verified result's total elapsed record, not from the
        // response.
        long thisTrainingLearningSec = verifiedResult.totalElapsedTimeRecord.getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(response, "json");
        // getResult() is called once for each field, so a response without a result fails here.
        int trainingItemCount = response.getResult().getTrainingItemCount();
        int correctCount = response.getResult().getCorrectCount();
        double correctRate = response.getResult().getCorrectRate();
        long weeklyStudyTargetTimeSec = (long) response.getResult().getWeeklyStudyTargetTimeSec();
        long weeklyStudyElapsedTimeSec = (long) response.getResult().getWeeklyStudyElapsedTimeSec();
        // Elapsed comes before target in this constructor, the reverse of the order they are read
        // in.
        return new ScoreFeedback(trainingItemCount, correctCount, correctRate, weeklyStudyElapsedTimeSec, weeklyStudyTargetTimeSec, thisTrainingLearningSec);
    }
}
