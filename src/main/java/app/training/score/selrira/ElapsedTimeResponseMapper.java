/*
 * Converts a TrainingResultResponse into ScoreFeedback for the SelriRa score flow. Unlike the
 * other score mappers, it takes the session seconds straight from the timing's duration through
 * getSeconds. It does not call ViewHelpers. SubmitTrainingMapper maps the reply of
 * postSelriRaBlank through it.
 */
package app.training.score.selrira;

import io.reactivex.rxjava3.functions.Function;

import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

/**
 * The input is typed as TrainingResultResponse, so no cast happens inside apply.
 */
public final class ElapsedTimeResponseMapper implements Function<TrainingResultResponse, ScoreFeedback> {
    public final SessionTiming totalElapsedTime;

    public ElapsedTimeResponseMapper(SessionTiming sessionTiming) {
        this.totalElapsedTime = sessionTiming;
    }

    @Override
    public final ScoreFeedback apply(TrainingResultResponse obj) {
        SessionTiming sessionTiming = this.totalElapsedTime;
        TrainingResultResponse trainingResultResponse = obj;
        // Only whole seconds are kept, so any fraction of the session duration is dropped.
        long elapsedTime = sessionTiming.getDuration().getSeconds();
        int totalCount = trainingResultResponse.getItem().getQuestionCount();
        int correctCount = trainingResultResponse.getItem().getCorrectCount();
        double accuracy = trainingResultResponse.getItem().getRate();
        // The cast drops any fraction if the weekly getters return a floating value, for example
        // 120.5 becomes 120.
        long elapsedWeekly = (long) trainingResultResponse.getItem().getWeeklyStudyElapsedTime();
        long targetWeekly = (long) trainingResultResponse.getItem().getWeeklyStudyTargetTime();
        // The weekly target is passed before the weekly elapsed time, matching the argument order
        // used by the other score mappers.
        return new ScoreFeedback(totalCount, correctCount, accuracy, targetWeekly, elapsedWeekly, elapsedTime);
    }
}
