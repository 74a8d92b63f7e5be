/*
 * RxJava mapping step that turns a loaded TrainingStart into a Triple of the session id given at
 * construction, the id of the exercise's first frame set, and the id of that frame set's first
 * frame.
 */
package app.caldenix.start.listeners;

import app.exercise.Exercise;
import app.exercise.frame.FrameSet;
import app.training.commentary.FrameCommentary;
import app.training.session.TrainingSessionId;
import app.training.start.TrainingStart;
import kotlin.Triple;

public final class SessionDescriptorMapper implements io.reactivex.rxjava3.functions.Function {
    public final TrainingSessionId sessionId;

    @Override
    public final Object apply(Object o) {
        TrainingSessionId sessionId = this.sessionId;
        // Kotlin's first throws NoSuchElementException on an empty list, both here and for the
        // frames below; a training that is not an Exercise fails the cast instead.
        FrameSet frameSet = kotlin.collections.CollectionsKt.first(((Exercise) ((TrainingStart) o).getTraining()).getFrameSets());
        FrameCommentary frame = kotlin.collections.CollectionsKt.first(frameSet.getFrames());
        return new Triple<>(sessionId, frameSet.getId(), frame.getId());
    }

    public SessionDescriptorMapper(TrainingSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
