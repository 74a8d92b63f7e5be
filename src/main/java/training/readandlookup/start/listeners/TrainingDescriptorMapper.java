/*
 * Mapping function that loads the sessions for the presenter's training descriptor and pairs them
 * with the incoming session id. Downstream code then receives a kotlin Pair with the id first and
 * the loaded sessions second.
 */
package training.readandlookup.start.listeners;

import kotlin.Pair;

import app.training.session.TrainingSessionId;

import io.reactivex.rxjava3.functions.Function;

public final class TrainingDescriptorMapper implements Function {
    public final TrainingStartPresenter presenter;

    public TrainingDescriptorMapper(TrainingStartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        TrainingSessionId sessionId = (TrainingSessionId) o;
        return presenter.getGetTrainingStartUseCase().loadSessions(presenter.trainingDescriptor).map(sessions -> new Pair(sessionId, sessions));
    }
}
