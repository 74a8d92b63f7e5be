/*
 * Reduces a blank-training result response to a ScoreFeedback summary: counts, rate, weekly
 * elapsed and target times, and a session duration in seconds computed from the held SessionTiming
 * and the response.
 */
package app.study.review.detail;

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
        // The duration comes from ViewHelpers given the timing and the response, each value paired
        // with a name string.
        long durationSeconds = ViewHelpers.getDurationSeconds(totalElapsedTime, "$totalElapsedTime", response, "response", response, "json");
        int trainingItemCount = response.getItem().getQuestionCount();
        int correctCount = response.getItem().getCorrectCount();
        double correctRate = response.getItem().getRate();
        // The weekly values are cast to long to fit the ScoreFeedback constructor.
        long weeklyStudyElapsedTimeSec = (long) response.getItem().getWeeklyStudyElapsedTime();
        long weeklyStudyTargetTimeSec = (long) response.getItem().getWeeklyStudyTargetTime();
        // Weekly target precedes weekly elapsed in this call, opposite to the order read above;
        // the two are both long, so a swap would compile and mislabel them.
        return new ScoreFeedback(trainingItemCount, correctCount, correctRate, weeklyStudyTargetTimeSec, weeklyStudyElapsedTimeSec, durationSeconds);
    }
}
