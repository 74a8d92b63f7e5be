/*
 * Maps a TrainingResultResponse to a ScoreFeedback for the universal flow. Counts, rate and the
 * two weekly times come from the response, and the session length comes from the locally recorded
 * total duration.
 */
package app.training.score.universal;

import io.reactivex.rxjava3.functions.Function;

import app.study.feedback.ScoreFeedback;
import app.training.tornezo.verified.TorneZoVerifiedResult;
import app.training.json.TrainingResultResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreResultMapper implements Function<Object, ScoreFeedback> {
    public final TorneZoVerifiedResult verifiedResult;

    public ScoreResultMapper(TorneZoVerifiedResult torneZoVerifiedResult) {
        this.verifiedResult = torneZoVerifiedResult;
    }

    @Override
    public final ScoreFeedback apply(Object obj) {
        TorneZoVerifiedResult torneZoVerifiedResult = this.verifiedResult;
        // The Object input is cast here, so a value of another type throws ClassCastException.
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) obj;
        Intrinsics.checkNotNullParameter(torneZoVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(trainingResultResponse, "resultResponse");
        // getSeconds keeps whole seconds only, taken from the local result rather than the
        // response.
        long seconds = torneZoVerifiedResult.getTotalElapsedTimeRecord().getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(trainingResultResponse, "json");
        int correctCount = trainingResultResponse.getItem().getCorrectCount();
        int totalCount = trainingResultResponse.getItem().getQuestionCount();
        double correctRate = trainingResultResponse.getItem().getRate();
        long points = (long) trainingResultResponse.getItem().getWeeklyStudyElapsedTime();
        long experience = (long) trainingResultResponse.getItem().getWeeklyStudyTargetTime();
        // experience (the weekly target) goes fourth and points (the weekly elapsed time) goes
        // fifth, in line with the other result mappers.
        return new ScoreFeedback(totalCount, correctCount, correctRate, experience, points, seconds);
    }
}
