/*
 * Builds ScoreFeedback from the result section of a TrainingResultResponse. It takes the item
 * count, correct count, correct rate and weekly study times from that section, and this session's
 * seconds from the held SessionTiming.
 */
package app.submit.mapping;

import app.study.feedback.ScoreFeedback;
import app.session.timing.SessionTiming;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.functions.Function;

public final class ResponseMapper implements Function {
    public final SessionTiming elapsed;

    public ResponseMapper(SessionTiming elapsed) {
        this.elapsed = elapsed;
    }

    @Override
    public Object apply(Object o) {
        SessionTiming elapsed = this.elapsed;
        TrainingResultResponse response = (TrainingResultResponse) o;
        // The duration in seconds is derived by ViewHelpers.getDurationSeconds from the held
        // timing and the response.
        long thisTrainingLearningSec = ViewHelpers.getDurationSeconds(elapsed, "$totalElapsedTime", response, "response", response, "json");
        int trainingItemCount = response.getResult().getTrainingItemCount();
        int correctCount = response.getResult().getCorrectCount();
        double correctRate = response.getResult().getCorrectRate();
        // Both weekly values are cast to long, so any fractional part is dropped.
        long weeklyStudyTargetTimeSec = (long) response.getResult().getWeeklyStudyTargetTimeSec();
        long weeklyStudyElapsedTimeSec = (long) response.getResult().getWeeklyStudyElapsedTimeSec();
        return new ScoreFeedback(trainingItemCount, correctCount, correctRate, weeklyStudyElapsedTimeSec, weeklyStudyTargetTimeSec, thisTrainingLearningSec);
    }
}
