/*
 * Builds a ScoreFeedback from a TrainingResultResponse, copying the question count, correct count,
 * rate and weekly target and elapsed times from the response item, and adds a duration in seconds
 * that ViewHelpers.getDurationSeconds derives from the SessionTiming captured at construction.
 */
package app.review.longsentence.blank.score;

import io.reactivex.rxjava3.functions.Function;

import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

public final class ElapsedStatsMapper implements Function {
    public final SessionTiming totalElapsedTime;

    public ElapsedStatsMapper(SessionTiming sessionTiming) {
        this.totalElapsedTime = sessionTiming;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object input) {
        SessionTiming sessionTiming = this.totalElapsedTime;
        TrainingResultResponse response = (TrainingResultResponse) input;
        long durationSeconds = ViewHelpers.getDurationSeconds(sessionTiming, "$totalElapsedTime", response, "response", response, "json");
        // Arguments are positional. The two weekly times are cast to long, so swapping
        // neighbouring counts would still compile.
        return new ScoreFeedback(response.getItem().getQuestionCount(), response.getItem().getCorrectCount(), response.getItem().getRate(), (long) response.getItem().getWeeklyStudyTargetTime(), (long) response.getItem().getWeeklyStudyElapsedTime(), durationSeconds);
    }
}
