/*
 * Mapping function that, for each training session id, records the session start through the
 * presenter's elapsed-time use case. It returns a Single that emits that same id once recording
 * completes; a failed recording surfaces as the Single's error instead.
 */
package training.readandlookup.start.listeners;

import app.training.session.TrainingSessionId;

import io.reactivex.rxjava3.functions.Function;

public final class SessionIdMapper implements Function {
    public final TrainingStartPresenter presenter;

    public SessionIdMapper(TrainingStartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        TrainingSessionId sessionId = (TrainingSessionId) o;
        // records the session start, then passes the same session id on
        return presenter.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase().startSession(sessionId).toSingleDefault(sessionId);
    }
}
