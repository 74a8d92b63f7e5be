/*
 * Turns the server's result response for a keyphrase session into score feedback. It combines the
 * response's counts, rate and weekly times with the session's total seconds, taken from the
 * verified result held at construction.
 */
package app.training.score.keyphrase;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import keyphrase.training.item.KeyphraseVerifiedResult;

public final class VerifiedResultMapper implements Function<Object, ScoreFeedback> {
    public final KeyphraseVerifiedResult verifiedResult;

    @Override
    public final ScoreFeedback apply(Object o) {
        KeyphraseVerifiedResult verifiedResult = this.verifiedResult;
        TrainingResultResponse resultResponse = (TrainingResultResponse) o;
        Intrinsics.checkNotNullParameter(verifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(resultResponse, "resultResponse");
        // getSeconds truncates, so a total of 45.8 seconds gives 45.
        long totalElapsedTimeSeconds = verifiedResult.getTotalElapsedTimeRecord().getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(resultResponse, "json");
        int score = resultResponse.getItem().getCorrectCount();
        int maxScore = resultResponse.getItem().getQuestionCount();
        double rate = resultResponse.getItem().getRate();
        long points = (long) resultResponse.getItem().getWeeklyStudyElapsedTime();
        long experience = (long) resultResponse.getItem().getWeeklyStudyTargetTime();
        // The question count goes first and the correct count second, the same order
        // TotalElapsedResultMapper uses; then come the rate, the weekly target, the weekly elapsed
        // time and the total seconds.
        return new ScoreFeedback(maxScore, score, rate, experience, points, totalElapsedTimeSeconds);
    }

    public VerifiedResultMapper(KeyphraseVerifiedResult verifiedResult) {
        this.verifiedResult = verifiedResult;
    }
}
