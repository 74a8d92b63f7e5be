/*
 * Converts a TrainingResultResponse into ScoreFeedback. It combines the counts, rate and weekly
 * study times of the response item with session seconds from ViewHelpers.getDurationSeconds and
 * the SessionTiming captured at construction. StartTrainingMapper maps the reply of postResponse
 * through it.
 */
package app.training.results;

import io.reactivex.rxjava3.functions.Function;

import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

public final class ElapsedTimeMapper implements Function<Object, ScoreFeedback> {
    public final SessionTiming totalElapsedTime;

    public ElapsedTimeMapper(SessionTiming sessionTiming) {
        this.totalElapsedTime = sessionTiming;
    }

    @Override
    public final ScoreFeedback apply(Object obj) {
        SessionTiming sessionTiming = this.totalElapsedTime;
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) obj;
        // The seconds come from the helper using the local timing, not from a single field of the
        // response.
        long elapsedTime = ViewHelpers.getDurationSeconds(sessionTiming, "$totalElapsedTime", trainingResultResponse, "response", trainingResultResponse, "json");
        int correctCount = trainingResultResponse.getItem().getCorrectCount();
        int totalCount = trainingResultResponse.getItem().getQuestionCount();
        double accuracy = trainingResultResponse.getItem().getRate();
        // The cast truncates toward zero if the weekly values are floating, so 59.9 becomes 59.
        long earnedPoints = (long) trainingResultResponse.getItem().getWeeklyStudyElapsedTime();
        long totalPoints = (long) trainingResultResponse.getItem().getWeeklyStudyTargetTime();
        // The weekly target is passed before the weekly elapsed time, in the same argument order
        // the other score mappers use.
        return new ScoreFeedback(totalCount, correctCount, accuracy, totalPoints, earnedPoints, elapsedTime);
    }
}
