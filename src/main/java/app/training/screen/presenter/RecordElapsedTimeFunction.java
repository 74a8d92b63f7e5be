package app.training.screen.presenter;

import b1.a.i.d.Function;

import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;
import app.ui.helpers.ViewHelpers;

import d1.n.c.Intrinsics;

/**
 * flatMap step of the session start chain that turns each session id into the recording of its
 * total elapsed time.
 */
public final class RecordElapsedTimeFunction implements Function {
    public final BrateNexTrainingPresenter presenter;

    public RecordElapsedTimeFunction(BrateNexTrainingPresenter brateNexTrainingPresenter) {
        this.presenter = brateNexTrainingPresenter;
    }

    @Override // b1.a.i.d.Function
    public final Object apply(Object obj) {
        BrateNexTrainingPresenter brateNexTrainingPresenter = this.presenter;
        TrainingSessionId trainingSessionId = (TrainingSessionId) obj;
        Intrinsics.e(brateNexTrainingPresenter, "this$0");
        SessionStarter sessionStarter = brateNexTrainingPresenter.recordTotalElapsedTimeUseCase;
        Intrinsics.d(trainingSessionId, "sessionId");
        // The id goes in together with the startSession call so the chain can emit that same id
        // again once recording completes.
        return ViewHelpers.subscribeWrapped(trainingSessionId, sessionStarter.startSession(trainingSessionId));
    }
}
