/*
 * Turns a TrainingResultResponse into a ScoreFeedback by combining the response's counts, rate and
 * weekly study figures with a session timing captured at construction.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.asr;

import app.training.json.TrainingResultResponse;
import app.study.feedback.ScoreFeedback;
import app.session.timing.SessionTiming;
import io.reactivex.rxjava3.functions.Function;
import app.ui.helpers.ViewHelpers;

public final class TrainingResultMapper implements Function {

    public final SessionTiming totalElapsedTime;

    @Override
    public final Object apply(Object o) {
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        TrainingResultResponse resultResponse = (TrainingResultResponse) o;
        // The elapsed seconds come from ViewHelpers.getDurationSeconds, given the captured timing
        // and the response; each string argument is the name of the value passed next to it.
        long totalElapsedTimeSecond = ViewHelpers.getDurationSeconds(totalElapsedTime, "$totalElapsedTime", resultResponse, "response", resultResponse, "json");
        int correctCount = resultResponse.getItem().getCorrectCount();
        int questionCount = resultResponse.getItem().getQuestionCount();
        double score = resultResponse.getItem().getRate();
        long earnedPoint = (long) resultResponse.getItem().getWeeklyStudyElapsedTime();
        long totalPoint = (long) resultResponse.getItem().getWeeklyStudyTargetTime();
        // Argument order matters here: the weekly target goes in as the total ahead of the weekly
        // elapsed time, which goes in as the earned value.
        return new ScoreFeedback(questionCount, correctCount, score, totalPoint, earnedPoint, totalElapsedTimeSecond);
    }

    public TrainingResultMapper(SessionTiming totalElapsedTime) {
        this.totalElapsedTime = totalElapsedTime;
    }
}
