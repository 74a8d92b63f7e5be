/*
 * flatMap step of the start chain in StartTrainingClickListener. For a session id, it records the
 * session start and then loads the training start for the presenter's Normal descriptor.
 * SessionIdToPairFunction then pairs the session id with the first item's id.
 */
package app.seldarix.writingtextblank.start.listeners;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.exercise.filling.FillBlankExercise;
import app.mileza.sessions.NormalSessionSource;
import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class RecordSessionThenLoadStartFunction implements Function {

    public final CommentaryPresenter presenter;

    @Override
    public final Object apply(Object obj) {
        CommentaryPresenter presenter = this.presenter;
        TrainingSessionId trainingSessionId = (TrainingSessionId) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        SessionStarter sessionStarter = presenter.recordTrainingSessionTimeUseCase;
        Intrinsics.checkNotNullExpressionValue(trainingSessionId, "sessionId");
        // andThen subscribes to the load only after this Completable completes. A failed session
        // start skips the load, and its error flows on down the chain.
        Completable startSession = sessionStarter.startSession(trainingSessionId);
        NormalSessionSource<FillBlankExercise> normalSessionSource = presenter.getTrainingStartUseCase;
        TrainingDescriptorV2.Normal normal = presenter.trainingDescriptor;
        if (normal != null) {
            return startSession.andThen(normalSessionSource.loadSessions(normal)).map(new SessionIdToPairFunction(trainingSessionId));
        }
        // An unset descriptor throws out of apply. Inside flatMap, RxJava turns that throw into an
        // error for the subscriber.
        Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }

    public RecordSessionThenLoadStartFunction(CommentaryPresenter commentaryPresenter) {
        this.presenter = commentaryPresenter;
    }
}
