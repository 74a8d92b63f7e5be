/*
 * Turns the server's training result response into score feedback through the shared converter,
 * adding the session's duration in whole seconds.
 */
package app.training.lecture.result;

import io.reactivex.rxjava3.functions.Function;
import app.session.timing.SessionTiming;
import app.study.feedback.ScoreFeedback;
import app.study.feedback.ScoreFeedbackConverter;
import app.training.json.TrainingResultResponse;
import app.ui.helpers.ViewHelpers;

public final class TrainingResultMapper implements Function<TrainingResultResponse, ScoreFeedback> {
    public final SessionTiming trainingResult;

    @Override
    public final ScoreFeedback apply(TrainingResultResponse o) {
        SessionTiming trainingResult = this.trainingResult;
        TrainingResultResponse trainingResultResponseJson = o;
        // The timing is read when apply runs, not at construction; getSeconds truncates, so 90.9
        // seconds becomes 90.
        return ScoreFeedbackConverter.INSTANCE.convertToDomainModel(trainingResultResponseJson, trainingResult.getDuration().getSeconds());
    }

    public TrainingResultMapper(SessionTiming trainingResult) {
        this.trainingResult = trainingResult;
    }
}
