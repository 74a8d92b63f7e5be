package app.training.verified.submit;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.writing.training.result.WritingVerifiedResult;

/**
 * Maps a TrainingResultResponse to ScoreFeedback. The counts, rate and weekly times come from the
 * response item. The duration in seconds is read from the captured verified result's total
 * elapsed-time record instead of from a SessionTiming.
 */
public final class VerifiedResultMapper implements Function<Object, ScoreFeedback> {
    public final WritingVerifiedResult $verifiedResult;

    public VerifiedResultMapper(WritingVerifiedResult writingVerifiedResult) {
        this.$verifiedResult = writingVerifiedResult;
    }

    @Override
    public final ScoreFeedback apply(Object o) {
        WritingVerifiedResult writingVerifiedResult = this.$verifiedResult;
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) o;
        Intrinsics.checkNotNullParameter(writingVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(trainingResultResponse, "resultResponse");
        // Uses getSeconds on the record's duration rather than toSecondsDouble, so the value is a
        // whole number of seconds.
        long seconds = writingVerifiedResult.getTotalElapsedTimeRecord().getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(trainingResultResponse, "json");
        return new ScoreFeedback(trainingResultResponse.getItem().getQuestionCount(), trainingResultResponse.getItem().getCorrectCount(), trainingResultResponse.getItem().getRate(), (long) trainingResultResponse.getItem().getWeeklyStudyTargetTime(), (long) trainingResultResponse.getItem().getWeeklyStudyElapsedTime(), seconds);
    }
}
