package app.training.requests;

import io.reactivex.rxjava3.functions.Function;

import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

/**
 * Builds ScoreFeedback from the server's result item, adding the elapsed time taken from the
 * session timing.
 */
public final class ElapsedTimeResponseMapper implements Function {
    public final SessionTiming totalElapsedTime;

    public ElapsedTimeResponseMapper(SessionTiming sessionTiming) {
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
        // Total points come before earned points here, the reverse of the order they are read. A
        // swap still compiles but mixes up the two values.
        return new ScoreFeedback(correctCount, totalCount, accuracy, totalPoints, earnedPoints, elapsedTime);
    }
}
