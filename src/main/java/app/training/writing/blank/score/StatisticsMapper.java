/*
 * Combines the server's training-result response with the locally recorded session time into a
 * ScoreFeedback. Question count, correct count, rate and weekly study times come from the
 * response, while the session duration comes from the verified result captured at construction.
 */
package app.training.writing.blank.score;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.writing.blank.training.result.WritingTextBlankVerifiedResult;

public final class StatisticsMapper implements Function {
    public final WritingTextBlankVerifiedResult verifiedResult;

    public StatisticsMapper(WritingTextBlankVerifiedResult verifiedResult) {
        this.verifiedResult = verifiedResult;
    }

    @Override
    public final Object apply(Object obj) {
        WritingTextBlankVerifiedResult verifiedResult = this.verifiedResult;
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) obj;
        Intrinsics.checkNotNullParameter(verifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(trainingResultResponse, "response");
        // Uses getSeconds, a whole-second value, whereas ResultBuilder reports the same kind of
        // duration as fractional seconds.
        long seconds = verifiedResult.getTotalElapsedTimeRecord().getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(trainingResultResponse, "json");
        int trainingItemCount = trainingResultResponse.getItem().getQuestionCount();
        int correctCount = trainingResultResponse.getItem().getCorrectCount();
        double correctRate = trainingResultResponse.getItem().getRate();
        long weeklyElapsedSec = (long) trainingResultResponse.getItem().getWeeklyStudyElapsedTime();
        long weeklyTargetSec = (long) trainingResultResponse.getItem().getWeeklyStudyTargetTime();
        // ScoreFeedback takes the weekly target before the weekly elapsed time, the reverse of the
        // order in which they are read above, so this argument order has to be kept when editing.
        return new ScoreFeedback(trainingItemCount, correctCount, correctRate, weeklyTargetSec, weeklyElapsedSec, seconds);
    }

}
