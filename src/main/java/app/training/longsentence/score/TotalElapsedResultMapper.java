package app.training.longsentence.score;

import io.reactivex.rxjava3.functions.Function;
import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

/**
 * Converts a long-sentence blank response into ScoreFeedback, taking the elapsed seconds from the
 * captured session timing.
 */
public final class TotalElapsedResultMapper implements Function {
    public final SessionTiming totalElapsedTime;

    @Override
    public final Object apply(Object o) {
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        TrainingResultResponse response = (TrainingResultResponse) o;
        // Null-checks the arguments and returns the total elapsed seconds
        long totalElapsedTimeSeconds = ViewHelpers.getDurationSeconds(totalElapsedTime, "$totalElapsedTime",
                response, "response", response, "json");
        // All scoring values come from the response item.
        int score = response.getItem().getQuestionCount();
        int maxScore = response.getItem().getCorrectCount();
        double rate = response.getItem().getRate();
        long points = (long) response.getItem().getWeeklyStudyElapsedTime();
        long experience = (long) response.getItem().getWeeklyStudyTargetTime();
        // The weekly target is passed before the weekly elapsed time; keep this order to match the constructor.
        return new ScoreFeedback(score, maxScore, rate, experience, points, totalElapsedTimeSeconds);
    }

    public TotalElapsedResultMapper(SessionTiming totalElapsedTime) {
        this.totalElapsedTime = totalElapsedTime;
    }
}
