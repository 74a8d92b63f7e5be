/*
 * Maps a loaded TrainingStart to a pair made of the session id given at construction and the id of
 * the first item in its training.
 */
package app.speaking.commentary.presenter;

import app.training.session.TrainingSessionId;
import app.training.speaking.SpeakingTrainingUnit;
import app.training.start.TrainingStart;

public final class SessionMemoMapper implements io.reactivex.rxjava3.functions.Function {
  public final TrainingSessionId sessionRepository;

  public SessionMemoMapper(TrainingSessionId sessionRepository) {
    this.sessionRepository = sessionRepository;
  }

  @Override public final Object apply(Object o) {
    TrainingStart trainingStart = (TrainingStart) o;
    // The training is cast to SpeakingTrainingUnit. first throws NoSuchElementException on an
    // empty item list, which errors the Rx stream.
    return new kotlin.Pair<>(
        sessionRepository,
        kotlin.collections.CollectionsKt.first(((SpeakingTrainingUnit) trainingStart.getTraining()).getItems()).getId()
    );
  }
}
