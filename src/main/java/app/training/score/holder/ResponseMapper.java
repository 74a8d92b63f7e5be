/*
 * Converts a TrainingResultResponse into a ScoreFeedback. The feedback combines the response
 * item's counts, rate and weekly times with a duration in seconds derived from the session timing
 * given at construction.
 */
package app.training.score.holder;

import io.reactivex.rxjava3.functions.Function;

import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

public final class ResponseMapper implements Function {
    public final SessionTiming totalElapsedTime;

    public ResponseMapper(SessionTiming sessionTiming) {
        this.totalElapsedTime = sessionTiming;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        SessionTiming sessionTiming = this.totalElapsedTime;
        // The incoming value is cast, so anything other than a TrainingResultResponse fails with
        // ClassCastException.
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) obj;
        // The helper receives the timing and the response along with these labels; its long result
        // becomes the last argument of the feedback.
        long durationSeconds = ViewHelpers.getDurationSeconds(sessionTiming, "$totalElapsedTime", trainingResultResponse, "response", trainingResultResponse, "json");
        // The weekly target and elapsed times are widened to long. The counts and rate pass through unchanged.
        return new ScoreFeedback(trainingResultResponse.getItem().getQuestionCount(), trainingResultResponse.getItem().getCorrectCount(), trainingResultResponse.getItem().getRate(), (long) trainingResultResponse.getItem().getWeeklyStudyTargetTime(), (long) trainingResultResponse.getItem().getWeeklyStudyElapsedTime(), durationSeconds);
    }
}
