/*
 * Turns the server's TrainingResultResponse into a ScoreFeedback. It combines the response's
 * counts, rate and weekly study times with the total duration recorded locally.
 */
package app.training.score.dictation;

import io.reactivex.rxjava3.functions.Function;

import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import dictation.training.verified.DictationVerifiedResult;

import kotlin.jvm.internal.Intrinsics;

public final class LetterResultMapper implements Function<TrainingResultResponse, ScoreFeedback> {
    public final DictationVerifiedResult verifiedResult;

    public LetterResultMapper(DictationVerifiedResult dictationVerifiedResult) {
        this.verifiedResult = dictationVerifiedResult;
    }

    @Override
    public final ScoreFeedback apply(TrainingResultResponse obj) {
        DictationVerifiedResult dictationVerifiedResult = this.verifiedResult;
        TrainingResultResponse trainingResultResponse = obj;
        Intrinsics.checkNotNullParameter(dictationVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(trainingResultResponse, "resultResponse");
        // Only the whole seconds from getSeconds are kept. The session time comes from the local
        // verified result, not from the response.
        long seconds = dictationVerifiedResult.getTotalElapsedTimeRecord().getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(trainingResultResponse, "json");
        int totalCount = trainingResultResponse.getItem().getQuestionCount();
        int correctCount = trainingResultResponse.getItem().getCorrectCount();
        double correctRate = trainingResultResponse.getItem().getRate();
        long targetWeekly = (long) trainingResultResponse.getItem().getWeeklyStudyTargetTime();
        long elapsedWeekly = (long) trainingResultResponse.getItem().getWeeklyStudyElapsedTime();
        // The arguments are, in order: total count, correct count, rate, weekly target, weekly
        // elapsed and session seconds. The universal result mappers pass their values in the same
        // order.
        return new ScoreFeedback(totalCount, correctCount, correctRate, targetWeekly, elapsedWeekly, seconds);
    }
}
