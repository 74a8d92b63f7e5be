package app.training.score.universal;

import io.reactivex.rxjava3.functions.Function;

import app.study.feedback.ScoreFeedback;
import app.training.tornezo.verified.TorneZoVerifiedResult;
import app.training.json.TrainingResultResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds ScoreFeedback from the response's counts, rate, points and experience. The duration is
 * taken from the local verified result.
 */
public final class ScoreResultMapper implements Function {
    public final TorneZoVerifiedResult verifiedResult;

    public ScoreResultMapper(TorneZoVerifiedResult torneZoVerifiedResult) {
        this.verifiedResult = torneZoVerifiedResult;
    }

    @Override
    public final Object apply(Object obj) {
        TorneZoVerifiedResult torneZoVerifiedResult = this.verifiedResult;
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) obj;
        Intrinsics.checkNotNullParameter(torneZoVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(trainingResultResponse, "resultResponse");
        // getSeconds drops the fraction, so 59.9 s shows as 59.
        long seconds = torneZoVerifiedResult.totalElapsedTimeRecord.getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(trainingResultResponse, "json");
        int correctCount = trainingResultResponse.getResult().getCorrectCount();
        int totalCount = trainingResultResponse.getResult().getTotalCount();
        double correctRate = trainingResultResponse.getResult().getCorrectRate();
        long points = (long) trainingResultResponse.getResult().getPoints();
        long experience = (long) trainingResultResponse.getResult().getExperience();
        // Argument order is experience then points. Both are long, so the compiler would not catch
        // a swap.
        return new ScoreFeedback(correctCount, totalCount, correctRate, experience, points, seconds);
    }
}
