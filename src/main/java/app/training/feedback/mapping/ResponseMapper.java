/*
 * Maps a TrainingResultResponse to ScoreFeedback, copying the question count, correct count, rate
 * and the weekly target and elapsed times from the response item. The duration in seconds comes
 * from ViewHelpers.getDurationSeconds, which is given the session timing captured at construction.
 */
package app.training.feedback.mapping;

import io.reactivex.rxjava3.functions.Function;

import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

public final class ResponseMapper implements Function<Object, ScoreFeedback> {
    public final SessionTiming $totalElapsedTime;

    public ResponseMapper(SessionTiming sessionTiming) {
        this.$totalElapsedTime = sessionTiming;
    }

    @Override
    public final ScoreFeedback apply(Object o) {
        SessionTiming sessionTiming = this.$totalElapsedTime;
        // Any other input type throws ClassCastException here.
        TrainingResultResponse trainingResultResponse = (TrainingResultResponse) o;
        long durationSeconds = ViewHelpers.getDurationSeconds(sessionTiming, "$totalElapsedTime", trainingResultResponse, "response", trainingResultResponse, "json");
        return new ScoreFeedback(trainingResultResponse.getItem().getQuestionCount(), trainingResultResponse.getItem().getCorrectCount(), trainingResultResponse.getItem().getRate(), (long) trainingResultResponse.getItem().getWeeklyStudyTargetTime(), (long) trainingResultResponse.getItem().getWeeklyStudyElapsedTime(), durationSeconds);
    }
}
