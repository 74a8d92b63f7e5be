/*
 * Condenses a spell-training result response into a ScoreFeedback: question count, correct count,
 * rate, weekly study elapsed and target times, and the session length in seconds taken from the
 * held SessionTiming together with the response.
 */
package app.study.review.batch;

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
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) o;
        // ViewHelpers derives the duration from the session timing and the response; each string
        // argument travels beside the value it names.
        long durationSeconds = ViewHelpers.getDurationSeconds(totalElapsedTime, "$totalElapsedTime", trainingResultResponse, "response", trainingResultResponse, "json");
        int trainingItemCount = trainingResultResponse.getItem().getQuestionCount();
        int correctCount = trainingResultResponse.getItem().getCorrectCount();
        double correctRate = trainingResultResponse.getItem().getRate();
        // Both weekly times are cast to long, the type ScoreFeedback takes them in.
        long weeklyStudyElapsedTimeSec = (long) trainingResultResponse.getItem().getWeeklyStudyElapsedTime();
        long weeklyStudyTargetTimeSec = (long) trainingResultResponse.getItem().getWeeklyStudyTargetTime();
        // The target time is passed before the elapsed time, the reverse of the order they are
        // read above; swapping them would silently exchange the two values.
        return new ScoreFeedback(trainingItemCount, correctCount, correctRate, weeklyStudyTargetTimeSec, weeklyStudyElapsedTimeSec, durationSeconds);
    }
}
