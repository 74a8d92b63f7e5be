package app.training.lecture.result;

import io.reactivex.rxjava3.functions.Function;
import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

/**
 * Converts the lecture result response into ScoreFeedback, using the captured session timing for
 * the elapsed seconds.
 */
public final class TrainingResultMapper implements Function {
    public final SessionTiming trainingResult;

    @Override
    public final Object apply(Object o) {
        SessionTiming trainingResult = this.trainingResult;
        TrainingResultResponse trainingResultResponseJson = (TrainingResultResponse) o;
        // Null-checks the arguments and returns the total elapsed seconds
        long totalElapsedTimeSeconds = ViewHelpers.requireElapsedSeconds(trainingResult, "$totalElapsedTime",
                trainingResultResponseJson, "trainingResultResponseJson", trainingResultResponseJson, "json");
        // Score, rate, points and experience all come from the response summary.
        int score = trainingResultResponseJson.getSummary().getScore();
        int maxScore = trainingResultResponseJson.getSummary().getMaxScore();
        double rate = trainingResultResponseJson.getSummary().getRate();
        long points = (long) trainingResultResponseJson.getSummary().getPoints();
        long experience = (long) trainingResultResponseJson.getSummary().getExperience();
        // Experience is passed before points; keep this order to match the constructor.
        return new ScoreFeedback(score, maxScore, rate, experience, points, totalElapsedTimeSeconds);
    }

    public TrainingResultMapper(SessionTiming trainingResult) {
        this.trainingResult = trainingResult;
    }
}
