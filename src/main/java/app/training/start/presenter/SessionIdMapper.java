/*
 * Maps a loaded training session id to a Single that first records the session start through the
 * presenter's SessionStarter and then emits the same id. StartTrainingClickListener plugs it into
 * flatMap, so downstream handlers receive the id only after recording completes.
 */
package app.training.start.presenter;

import app.training.session.TrainingSessionId;
import app.mileza.sessions.SessionStarter;

public final class SessionIdMapper implements io.reactivex.rxjava3.functions.Function {
    public final TrainingPresenter presenter;

    public SessionIdMapper(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingPresenter trainingPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingPresenter, "this$0");
        // The cast relies on the upstream emitting TrainingSessionId; any other type throws
        // ClassCastException here.
        TrainingSessionId sessionId = (TrainingSessionId) obj;
        SessionStarter sessionStarter = trainingPresenter.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sessionId, "sessionId");
        // Records the start for this session, then emits the session id again.
        return sessionStarter.startSession(sessionId).andThen(io.reactivex.rxjava3.core.Single.just(sessionId));
    }
}
