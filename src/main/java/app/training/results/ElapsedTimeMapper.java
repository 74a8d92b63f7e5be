package app.training.results;

import io.reactivex.rxjava3.functions.Function;

import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

/**
 * Builds ScoreFeedback from the server's result item plus the elapsed time taken from the session
 * timing.
 */
public final class ElapsedTimeMapper implements Function {
    public final SessionTiming totalElapsedTime;

    public ElapsedTimeMapper(SessionTiming sessionTiming) {
        this.totalElapsedTime = sessionTiming;
    }

    @Override
    public final Object apply(Object obj) {
        SessionTiming sessionTiming = this.totalElapsedTime;
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) obj;
        long elapsedTime = ViewHelpers.checkedElapsedTime(sessionTiming, "$totalElapsedTime", trainingResultResponse, "response", trainingResultResponse, "json");
        int correctCount = trainingResultResponse.getItem().getCorrectCount();
        int totalCount = trainingResultResponse.getItem().getTotalCount();
        double accuracy = trainingResultResponse.getItem().getAccuracy();
        long earnedPoints = (long) trainingResultResponse.getItem().getEarnedPoints();
        long totalPoints = (long) trainingResultResponse.getItem().getTotalPoints();
        // ScoreFeedback takes total points before earned points, the reverse of the order they are
        // read above. Swapping them still compiles but mixes up the values.
        return new ScoreFeedback(correctCount, totalCount, accuracy, totalPoints, earnedPoints, elapsedTime);
    }
}
