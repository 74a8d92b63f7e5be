/*
 * Turns a TrainingResultResponse into a ScoreFeedback. The counts, rate and weekly study figures
 * come from the response's item, and the total elapsed seconds come from the VerifiedResult
 * captured at construction, the same result ScoreResponseCallable turns into the request.
 */
package app.training.scoring.mapper;

import app.training.json.TrainingResultResponse;
import app.study.feedback.ScoreFeedback;
import skit.quiz.training.verified.VerifiedResult;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResultResponseMapper implements Function<Object, ScoreFeedback> {

    public final VerifiedResult verifiedResult;

    @Override
    public final ScoreFeedback apply(Object o) {
        VerifiedResult verifiedResult = this.verifiedResult;
        TrainingResultResponse resultResponse = (TrainingResultResponse) o;
        Intrinsics.checkNotNullParameter(verifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(resultResponse, "resultResponse");
        // The elapsed time comes from the local verified result, not from the server response, and
        // is taken as a long count of seconds.
        long totalElapsedTimeSecond = verifiedResult.getTotalElapsedTimeRecord().getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(resultResponse, "json");
        int correctCount = resultResponse.getItem().getCorrectCount();
        int questionCount = resultResponse.getItem().getQuestionCount();
        double score = resultResponse.getItem().getRate();
        long earnedPoint = (long) resultResponse.getItem().getWeeklyStudyElapsedTime();
        long totalPoint = (long) resultResponse.getItem().getWeeklyStudyTargetTime();
        // The weekly target is passed as the total ahead of the weekly elapsed time, which is
        // passed as the earned value.
        return new ScoreFeedback(questionCount, correctCount, score, totalPoint, earnedPoint, totalElapsedTimeSecond);
    }

    public ResultResponseMapper(VerifiedResult verifiedResult) {
        this.verifiedResult = verifiedResult;
    }
}
