/*
 * Maps the TorneZo submit response to a ScoreFeedback. Counts, rate and weekly times come from the
 * response, and the session length comes from the local verified result.
 */
package app.training.score.universal;

import io.reactivex.rxjava3.functions.Function;

import app.study.feedback.ScoreFeedback;
import app.training.tornezo.verified.TorneZoVerifiedResult;
import app.training.json.TrainingResultResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function<Object, ScoreFeedback> {
    public final TorneZoVerifiedResult verifiedResult;

    public ResultMapper(TorneZoVerifiedResult torneZoVerifiedResult) {
        this.verifiedResult = torneZoVerifiedResult;
    }

    @Override
    public final ScoreFeedback apply(Object obj) {
        TorneZoVerifiedResult torneZoVerifiedResult = this.verifiedResult;
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) obj;
        Intrinsics.checkNotNullParameter(torneZoVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(trainingResultResponse, "resultResponse");
        // Only whole seconds are kept, read from the local total time record.
        long seconds = torneZoVerifiedResult.getTotalElapsedTimeRecord().getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(trainingResultResponse, "json");
        int correctCount = trainingResultResponse.getItem().getCorrectCount();
        int totalCount = trainingResultResponse.getItem().getQuestionCount();
        double correctRate = trainingResultResponse.getItem().getRate();
        // points holds the weekly elapsed time and experience holds the weekly target, both cast
        // to long.
        long points = (long) trainingResultResponse.getItem().getWeeklyStudyElapsedTime();
        long experience = (long) trainingResultResponse.getItem().getWeeklyStudyTargetTime();
        // experience is passed fourth and points fifth, so the weekly target comes before the
        // weekly elapsed time, the same order LetterResultMapper uses.
        return new ScoreFeedback(totalCount, correctCount, correctRate, experience, points, seconds);
    }
}
