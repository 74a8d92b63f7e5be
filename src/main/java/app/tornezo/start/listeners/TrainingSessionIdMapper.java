/*
 * Rx Function that turns a training session id into a Single. The Single first runs the
 * presenter's session starter for that id, then emits the same id.
 */
package app.tornezo.start.listeners;

import io.reactivex.rxjava3.functions.Function;

import app.training.session.TrainingSessionId;
import app.mileza.sessions.SessionStarter;


public final class TrainingSessionIdMapper implements Function {

    public final TrainingScreenState presenter;

    public TrainingSessionIdMapper(TrainingScreenState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        app.tornezo.start.listeners.TrainingScreenState presenter =
                this.presenter;
        TrainingSessionId trainingSessionId =
                (TrainingSessionId) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        // If the Completable from startSession fails, andThen never subscribes to the Single after
        // it, so the error passes on and no id is emitted.
        SessionStarter sessionStarter = presenter.recordStartTrainingSessionV2TotalElapsedTimeUseCase;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trainingSessionId, "trainingSessionId");
        // records the start time, then emits the session id
        return sessionStarter.startSession(trainingSessionId).andThen(io.reactivex.rxjava3.core.Single.just(trainingSessionId));
    }
}
