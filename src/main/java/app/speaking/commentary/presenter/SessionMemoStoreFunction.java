/*
 * Builds the Rx chain that runs for a speaking session id. It starts the session, copies the
 * training's stored item memos into that session, loads the training, then emits the session id
 * paired with the first item's id. Each step is joined with andThen, so memos are stored only
 * after the session start completes, and loading begins only after both finish. An error at any
 * step ends the returned Single with that error, and later steps do not run.
 */
package app.speaking.commentary.presenter;

import app.speaking.memo.SpeakingMemoListMapper;
import app.speaking.memo.SpeakingMemoStore;
import app.mileza.sessions.NormalSessionSource;
import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;
import app.training.speaking.SpeakingTrainingUnit;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class SessionMemoStoreFunction implements io.reactivex.rxjava3.functions.Function<TrainingSessionId, io.reactivex.rxjava3.core.Single<kotlin.Pair<TrainingSessionId, app.lesson.question.QuestionId>>> {
  public final TrainingStartPresenter presenter;

  public SessionMemoStoreFunction(TrainingStartPresenter presenter) {
    this.presenter = presenter;
  }

  // Starts the session, copies the training's stored speaking memos into it, then loads the training.
  @Override public final io.reactivex.rxjava3.core.Single<kotlin.Pair<TrainingSessionId, app.lesson.question.QuestionId>> apply(TrainingSessionId o) {
    TrainingStartPresenter presenter = this.presenter;
    TrainingSessionId sessionId = o;
    SessionStarter sessionStarter = presenter.recordTrainingSessionTimeUseCase;
    // Creating the Completable does not start the session; nothing runs until the returned Single
    // is subscribed.
    io.reactivex.rxjava3.core.Completable startSessionCompletable = sessionStarter.startSession(sessionId);
    SpeakingMemoStore storePrefetchedMemosUseCase = presenter.prefetchSpeakingTrainingItemMemoUseCase;
    TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
    // Each emitted memo list for the training id becomes a Completable through
    // SpeakingMemoListMapper, which is given the session id. If observeItems never completes, the
    // chain never reaches the loading step.
    io.reactivex.rxjava3.core.Completable storeMemosCompletable =
        storePrefetchedMemosUseCase.speakingTrainingItemMemoRepository
            .observeItems(trainingDescriptor.getTrainingId())
            .flatMapCompletable(new SpeakingMemoListMapper(storePrefetchedMemosUseCase, sessionId));
    io.reactivex.rxjava3.core.Completable completable =
        startSessionCompletable.andThen(storeMemosCompletable);
    NormalSessionSource<SpeakingTrainingUnit> curriculum = presenter.getTrainingStartUseCase;
    TrainingDescriptorV2.Normal trainingDescriptor1 = presenter.trainingDescriptor;
    // The session id is captured in the mapper, so the final pair carries it alongside the loaded
    // training's first item id.
    return completable.andThen(curriculum.loadSessions(trainingDescriptor1)).map(
        new SessionMemoMapper(sessionId));
  }
}
