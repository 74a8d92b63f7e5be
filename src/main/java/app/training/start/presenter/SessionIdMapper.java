package app.training.start.presenter;

import app.training.session.TrainingSessionId;
import app.mileza.sessions.SessionStarter;

/**
 * Used in StartTrainingClickListener's chain so that the session id still flows downstream after
 * its start has been recorded.
 */
public final class SessionIdMapper implements b1.a.i.d.j {
    public final TrainingPresenter presenter;

    public SessionIdMapper(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingPresenter trainingPresenter = this.presenter;
        d1.n.c.j.e(trainingPresenter, "this$0");
        // Assumes the upstream emits TrainingSessionId. Any other type raises ClassCastException
        // here.
        TrainingSessionId sessionId = (TrainingSessionId) obj;
        SessionStarter sessionStarter = trainingPresenter.recordElapsedTimeUseCase;
        d1.n.c.j.d(sessionId, "sessionId");
        // Records the start for this session, then emits the session id again.
        return z0.c.c.a.a.w0(sessionId, sessionStarter.startSession(sessionId));
    }
}
