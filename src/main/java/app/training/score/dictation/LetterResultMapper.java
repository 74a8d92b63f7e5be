package app.training.score.dictation;

import io.reactivex.rxjava3.functions.Function;

import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import dictation.training.verified.DictationVerifiedResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines the dictation result response with the locally measured total time into a
 * ScoreFeedback.
 */
public final class LetterResultMapper implements Function {
    public final DictationVerifiedResult verifiedResult;

    public LetterResultMapper(DictationVerifiedResult dictationVerifiedResult) {
        this.verifiedResult = dictationVerifiedResult;
    }

    @Override
    public final Object apply(Object obj) {
        DictationVerifiedResult dictationVerifiedResult = this.verifiedResult;
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) obj;
        Intrinsics.checkNotNullParameter(dictationVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullExpressionValue(trainingResultResponse, "resultResponse");
        // Truncated to whole seconds, so 12.5 s becomes 12.
        long seconds = dictationVerifiedResult.totalElapsedTimeRecord.getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(trainingResultResponse, "json");
        int correctCount = trainingResultResponse.getResult().getCorrectCount();
        int totalCount = trainingResultResponse.getResult().getTotalCount();
        double correctRate = trainingResultResponse.getResult().getCorrectRate();
        long points = (long) trainingResultResponse.getResult().getPoints();
        long experience = (long) trainingResultResponse.getResult().getExperience();
        // Experience precedes points in this constructor. Both are long, so mixing them up
        // compiles without error.
        return new ScoreFeedback(correctCount, totalCount, correctRate, experience, points, seconds);
    }
}
