/*
 * RxJava mapping step that, given a new session id, builds a Single that starts that session,
 * stores the training config for it and loads the training start, then yields the session id with
 * the ids of the first frame set and first frame. The steps are chained with andThen, so each one
 * runs only after the previous one completes, and an error in any step ends the chain before the
 * later steps run.
 */
package app.caldenix.start.listeners;

import app.training.caldenix.config.CaldenixTrainingConfig;
import app.training.result.CaldenixTrainingConfigHolder;
import app.exercise.Exercise;
import app.mileza.sessions.NormalSessionSource;
import app.mileza.sessions.SessionStarter;
import app.training.score.cache.ConfigPutTask;
import app.training.score.cache.ResultCache;
import app.training.session.TrainingSessionId;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStartMapper implements io.reactivex.rxjava3.functions.Function<TrainingSessionId, io.reactivex.rxjava3.core.Single<kotlin.Triple<TrainingSessionId, app.exercise.frame.FrameSetId, app.training.commentary.CommentaryId>>> {
    public final TrainingStartPresenter presenter;
    public final CaldenixTrainingConfig config;

    @Override
    public final io.reactivex.rxjava3.core.Single<kotlin.Triple<TrainingSessionId, app.exercise.frame.FrameSetId, app.training.commentary.CommentaryId>> apply(TrainingSessionId o) {
        TrainingStartPresenter presenter = this.presenter;
        CaldenixTrainingConfig config = this.config;
        TrainingSessionId sessionId = o;
        SessionStarter recordElapsedTimeUseCase = presenter.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase();
        io.reactivex.rxjava3.core.Completable startTask = recordElapsedTimeUseCase.startSession(sessionId);
        CaldenixTrainingConfigHolder storeCaldenixConfigUseCase = presenter.storeCaldenixConfigUseCase;
        ResultCache cache = storeCaldenixConfigUseCase.getCaldenixTrainingConfigRepository();
        // Keeps the config in memory for this session, off the calling thread
        ConfigPutTask putTask = new ConfigPutTask(cache, sessionId, config);
        // CompletableFromAction runs ConfigPutTask when subscribed, and subscribeOn moves that
        // subscription to the computation scheduler.
        io.reactivex.rxjava3.core.Completable putConfigTask = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(putTask).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation());
        io.reactivex.rxjava3.core.Completable sessionTask = startTask.andThen(putConfigTask);
        NormalSessionSource<Exercise> getTrainingStartUseCase = presenter.getTrainingStartUseCase;
        TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
        // This check runs when apply is called, not on subscription, so an unset
        // trainingDescriptor throws UninitializedPropertyAccessException out of apply itself.
        if (trainingDescriptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
        // loadSessions is called right away to build the argument, but its Single is subscribed
        // only after sessionTask completes; its result is then mapped to the Triple by
        // SessionDescriptorMapper.
        return sessionTask.andThen(getTrainingStartUseCase.loadSessions(trainingDescriptor)).map(new SessionDescriptorMapper(sessionId));
    }

    public SessionStartMapper(TrainingStartPresenter presenter, CaldenixTrainingConfig config) {
        this.presenter = presenter;
        this.config = config;
    }
}
