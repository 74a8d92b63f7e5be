/*
 * Converts a TrainingResultResponse into ScoreFeedback by copying the question count, correct
 * count, rate and weekly time figures from the response's item. It adds a session duration taken
 * from the held SessionTiming.
 */
package app.review.submit;

import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.functions.Function;

public final class ReviewResponseMapper implements Function {
    public final SessionTiming totalElapsed;

    public ReviewResponseMapper(SessionTiming totalElapsed) {
        this.totalElapsed = totalElapsed;
    }

    @Override
    public Object apply(Object o) {
        SessionTiming totalElapsed = this.totalElapsed;
        TrainingResultResponse response = (TrainingResultResponse) o;
        // The session length comes from ViewHelpers.getDurationSeconds, which receives the timing
        // and the response together with their Kotlin parameter names.
        long thisTrainingLearningSec = ViewHelpers.getDurationSeconds(totalElapsed, "$totalElapsedTime", response, "response", response, "json");
        int trainingItemCount = response.getItem().getQuestionCount();
        int correctCount = response.getItem().getCorrectCount();
        double correctRate = response.getItem().getRate();
        // The weekly figures are cast to long, so a fractional value would lose its fraction; e.g.
        // 90.7 becomes 90.
        long weeklyStudyTargetTimeSec = (long) response.getItem().getWeeklyStudyTargetTime();
        long weeklyStudyElapsedTimeSec = (long) response.getItem().getWeeklyStudyElapsedTime();
        return new ScoreFeedback(trainingItemCount, correctCount, correctRate, weeklyStudyTargetTimeSec, weeklyStudyElapsedTimeSec, thisTrainingLearningSec);
    }
}
