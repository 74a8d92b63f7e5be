/*
 * Supplies a session id: each call asks the owner's id generator for newUuid and wraps the result
 * in a TrainingSessionId, so nothing is kept between calls.
 */
package app.training.session.start;

import app.training.session.TrainingSessionId;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

public final class SessionIdProvider implements Callable {
    public final TrainingSessionCreator owner;

    public SessionIdProvider(TrainingSessionCreator trainingSessionCreator) {
        this.owner = trainingSessionCreator;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TrainingSessionCreator trainingSessionCreator = this.owner;
        Intrinsics.checkNotNullParameter(trainingSessionCreator, "this$0");
        return new TrainingSessionId(trainingSessionCreator.getIdGenerator().newUuid());
    }
}
