/*
 * Maps a loaded training start to a pair: the session id captured at construction, and the id of
 * the training's first item.
 */
package app.seldarix.writingtextblank.start.listeners;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.exercise.filling.FillBlankExercise;
import app.training.start.TrainingStart;
import app.training.session.TrainingSessionId;

public final class SessionIdToPairFunction implements Function {

    public final TrainingSessionId sessionId;

    @Override
    public final Object apply(Object obj) {
        TrainingSessionId trainingSessionId = this.sessionId;
        TrainingStart trainingStart = (TrainingStart) obj;
        // The training must be a FillBlankExercise with at least one item. An empty list makes
        // first throw NoSuchElementException, and either failure ends the chain with an error.
        return new Pair<>(trainingSessionId, ((app.room.model.EntityId) CollectionsKt.first(((FillBlankExercise) trainingStart.getTraining()).getItems())).getId());
    }

    public SessionIdToPairFunction(TrainingSessionId trainingSessionId) {
        this.sessionId = trainingSessionId;
    }
}
