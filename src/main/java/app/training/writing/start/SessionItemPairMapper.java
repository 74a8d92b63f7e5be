/*
 * Function that turns a loaded training start into a pair. The pair holds the session id captured
 * at construction and the id of the first item of the start's writing exercise.
 */
package app.training.writing.start;

import app.exercise.writing.WritingExercise;
import app.training.session.TrainingSessionId;
import app.training.start.TrainingStart;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

public final class SessionItemPairMapper implements Function {
    public final TrainingSessionId trainingSessionId;

    public SessionItemPairMapper(TrainingSessionId trainingSessionId) {
        this.trainingSessionId = trainingSessionId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        TrainingSessionId trainingSessionId = this.trainingSessionId;
        TrainingStart trainingStart = (TrainingStart) obj;
        // The training is cast to WritingExercise, so any other type throws ClassCastException. An
        // empty item list makes first() throw NoSuchElementException, which surfaces as an error
        // in the stream.
        return new Pair<>(trainingSessionId, kotlin.collections.CollectionsKt.first(((WritingExercise) trainingStart.getTraining()).getItems()).getId());
    }
}
