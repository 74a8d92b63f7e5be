package app.tornezo.start.listeners;

import b1.a.i.d.Function;

import app.training.session.TrainingSessionId;
import app.mileza.sessions.SessionStarter;

import app.ui.helpers.GeneratedOutlineSupport;

/**
 * Maps each TrainingSessionId to the result of startSession on recordElapsedTimeUseCase, together
 * with the same id.
 */
public final class TrainingSessionIdMapper implements Function {

    public final TrainingScreenState presenter;

    public TrainingSessionIdMapper(TrainingScreenState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        app.tornezo.start.listeners.TrainingScreenState presenter =
                this.presenter;
        // The input must be a TrainingSessionId, or the cast fails.
        TrainingSessionId trainingSessionId =
                (TrainingSessionId) obj;
        d1.n.c.Intrinsics.e(presenter, "this$0");
        SessionStarter sessionStarter = presenter.recordElapsedTimeUseCase;
        d1.n.c.Intrinsics.d(trainingSessionId, "trainingSessionId");
        // records the start time, then emits the session id
        return GeneratedOutlineSupport.w0(trainingSessionId, sessionStarter.startSession(trainingSessionId));
    }
}
