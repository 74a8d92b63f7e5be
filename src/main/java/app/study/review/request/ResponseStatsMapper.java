/*
 * Summarises a response-training result into ScoreFeedback: question count, correct count, correct
 * rate, weekly elapsed and target study times, and the session duration in seconds from the held
 * SessionTiming and the response.
 */
package app.study.review.request;

import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseStatsMapper implements Function {
    public final SessionTiming totalElapsedTime;

    public ResponseStatsMapper(SessionTiming totalElapsedTime) {
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public final Object apply(Object o) {
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        TrainingResultResponse response = (TrainingResultResponse) o;
        // ViewHelpers works out the duration from the timing and the response, with a name string
        // after each value.
        long durationSeconds = ViewHelpers.getDurationSeconds(totalElapsedTime, "$totalElapsedTime", response, "response", response, "json");
        int questionCount = response.getItem().getQuestionCount();
        int correctCount = response.getItem().getCorrectCount();
        double correctRate = response.getItem().getRate();
        // Weekly times are cast to long for the ScoreFeedback constructor.
        long weeklyElapsed = (long) response.getItem().getWeeklyStudyElapsedTime();
        long weeklyTarget = (long) response.getItem().getWeeklyStudyTargetTime();
        // Argument order puts weeklyTarget before weeklyElapsed; both are long, so swapping them
        // would compile and report each as the other.
        return new ScoreFeedback(questionCount, correctCount, correctRate, weeklyTarget, weeklyElapsed, durationSeconds);
    }
}
