/*
 * flatMap step of the training start. For a session id it starts the session, then loads sessions
 * for the presenter's trainingDescriptor, and maps the result with TrainingStartMapper to a pair
 * of that session id and the first item's id.
 */
package app.training.keyphrase.start;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

import keyphrase.KeyphraseTraining;
import app.mileza.sessions.NormalSessionSource;
import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdMapper implements Function {
    public final TrainingPresenter presenter;

    @Override
    public final Object apply(Object obj) {
        TrainingPresenter presenter = this.presenter;
        TrainingSessionId sessionId = (TrainingSessionId) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        SessionStarter startNormalTrainingSessionStartUseCase = presenter.recordTrainingSessionTimeUseCase;
        Intrinsics.checkExpressionValueIsNotNull(sessionId, "sessionId");
        // andThen subscribes to loadSessions only after startSession completes; if startSession
        // fails, loading never runs and the error flows to the chain's error handler.
        Completable andThen = startNormalTrainingSessionStartUseCase.startSession(sessionId);
        NormalSessionSource<KeyphraseTraining> keyphraseTrainingStartSource = presenter.getTrainingStartUseCase;
        TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
        // Because it is thrown inside flatMap, this exception becomes an onError signal rather
        // than escaping to the caller.
        if (trainingDescriptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
        return andThen.andThen(keyphraseTrainingStartSource.loadSessions(trainingDescriptor)).map(new TrainingStartMapper(sessionId));
    }
    public SessionIdMapper(TrainingPresenter presenter) {
        this.presenter = presenter;
    }
}
