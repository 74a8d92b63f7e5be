/*
 * Function used by a flatMap that receives a session id and returns a stream of that id paired
 * with its first item id. It first records the session start through the session starter. Only
 * after that Completable completes does it load the training for the presenter's descriptor. An
 * error while recording ends the stream without loading anything.
 */
package app.training.writing.start;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.exercise.writing.WritingExercise;
import app.mileza.sessions.NormalSessionSource;
import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class StartSessionMapper implements Function {
    public final TrainingPresenter presenter;

    public StartSessionMapper(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        TrainingPresenter trainingPresenter = this.presenter;
        TrainingSessionId trainingSessionId = (TrainingSessionId) obj;
        Intrinsics.checkNotNullParameter(trainingPresenter, "this$0");
        SessionStarter sessionStarter = trainingPresenter.getRecordTrainingSessionTimeUseCase();
        // Guards the incoming id; a null emission fails here rather than inside startSession.
        Intrinsics.checkNotNullExpressionValue(trainingSessionId, "sessionId");
        Completable recordTimeCompletable = sessionStarter.startSession(trainingSessionId);
        NormalSessionSource<WritingExercise> normalSessionSource = trainingPresenter.getGetTrainingStartUseCase();
        TrainingDescriptorV2.Normal normal = trainingPresenter.trainingDescriptor;
        // The descriptor is late-initialised. If it is unset, an uninitialised-property exception
        // is thrown and no stream is returned.
        if (normal != null) {
            // andThen fixes the order: loadSessions is subscribed only once the record step
            // completes. Its result is then mapped by SessionItemPairMapper into (session id,
            // first item id).
            return recordTimeCompletable.andThen(normalSessionSource.loadSessions(normal)).map(new SessionItemPairMapper(trainingSessionId));
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }
}
