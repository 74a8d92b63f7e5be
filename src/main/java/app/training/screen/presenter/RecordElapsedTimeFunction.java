/*
 * Maps a training session id to a Single that first starts the session through the presenter's
 * recordTotalElapsedTimeUseCase and then re-emits that same id. It is meant for flatMap, so the id
 * keeps flowing downstream after the recording step.
 */
package app.training.screen.presenter;

import io.reactivex.rxjava3.functions.Function;

import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;
import app.ui.helpers.ViewHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RecordElapsedTimeFunction implements Function {
    public final BrateNexTrainingPresenter presenter;

    public RecordElapsedTimeFunction(BrateNexTrainingPresenter brateNexTrainingPresenter) {
        this.presenter = brateNexTrainingPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        BrateNexTrainingPresenter brateNexTrainingPresenter = this.presenter;
        TrainingSessionId trainingSessionId = (TrainingSessionId) obj;
        Intrinsics.checkNotNullParameter(brateNexTrainingPresenter, "this$0");
        SessionStarter sessionStarter = brateNexTrainingPresenter.recordTotalElapsedTimeUseCase;
        Intrinsics.checkNotNullExpressionValue(trainingSessionId, "sessionId");
        // andThen subscribes to the Single only after startSession completes. For example, id X
        // goes in and Single.just(X) comes out once the start succeeds. If startSession fails, the
        // whole chain errors and X is never emitted.
        return sessionStarter.startSession(trainingSessionId).andThen(io.reactivex.rxjava3.core.Single.just(trainingSessionId));
    }
}
