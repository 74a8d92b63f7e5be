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
        long totalElapsedTimeSeconds = ViewHelpers.requireElapsedSeconds(totalElapsedTime, "$totalElapsedTime",
                response, "response", response, "json");
        // All scoring values come from the response summary.
        int score = response.getSummary().getScore();
        int maxScore = response.getSummary().getMaxScore();
        double rate = response.getSummary().getRate();
        long points = (long) response.getSummary().getPoints();
        long experience = (long) response.getSummary().getExperience();
        // Experience is passed before points; keep this order to match the constructor.
        return new ScoreFeedback(score, maxScore, rate, experience, points, totalElapsedTimeSeconds);
    }

    public TotalElapsedResultMapper(SessionTiming totalElapsedTime) {
        this.totalElapsedTime = totalElapsedTime;
    }
}
