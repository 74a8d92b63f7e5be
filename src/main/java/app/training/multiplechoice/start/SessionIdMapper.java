/*
 * flatMap function for the start chain. Given a TrainingSessionId, it runs the presenter's
 * startSession completable and then emits that same id as a Single.
 */
package app.training.multiplechoice.start;

import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;


public final class SessionIdMapper implements Function {

    public final TrainingPresenter viewModel;

    public SessionIdMapper(TrainingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object trainingSessionId) {
        TrainingPresenter viewModel = this.viewModel;
        // The input must be a TrainingSessionId; any other type fails this cast with
        // ClassCastException.
        TrainingSessionId sessionId = (TrainingSessionId) trainingSessionId;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        SessionStarter recordUseCase = viewModel.recordStartTrainingSessionV2TotalElapsedTimeUseCase;
        Intrinsics.checkNotNullExpressionValue(sessionId, "sessionId");
        // andThen subscribes to Single.just only after startSession completes. If startSession
        // errors, the id is never emitted and the error goes downstream.
        return recordUseCase.startSession(sessionId).andThen(io.reactivex.rxjava3.core.Single.just(sessionId));
    }
}
