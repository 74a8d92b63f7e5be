/*
 * Turns a TrainingStart into a Pair of the captured session id and the id of the training's first
 * item; for items [a, b] it yields (sessionId, a's id).
 */
package app.training.keyphrase.start;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import keyphrase.KeyphraseTraining;
import app.training.start.TrainingStart;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Function;

public final class TrainingStartMapper implements Function {
    public final TrainingSessionId sessionId;

    @Override
    public final Object apply(Object obj) {
        TrainingSessionId sessionId = this.sessionId;
        TrainingStart trainingStart = (TrainingStart) obj;
        // CollectionsKt.first throws NoSuchElementException when the item list is empty.
        return new Pair<>(sessionId, CollectionsKt.first(((KeyphraseTraining) trainingStart.getTraining()).getItems()).getId());
    }
    public TrainingStartMapper(TrainingSessionId trainingSessionId) {
        this.sessionId = trainingSessionId;
    }
}
