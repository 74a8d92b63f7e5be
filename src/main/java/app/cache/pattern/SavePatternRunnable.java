/*
 * Records the check mode for a training session in the pattern store's map, as an RxJava Action.
 * PatternLoadCallable later reads it back by the same session id.
 */
package app.cache.pattern;

import app.lesson.section.CheckMode;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SavePatternRunnable implements Action {

    public final PatternStore cache;
    public final TrainingSessionId sessionId;
    public final CheckMode pattern;

    public SavePatternRunnable(PatternStore cache,

                        TrainingSessionId sessionId,
                        CheckMode pattern) {
        this.cache = cache;

        this.sessionId = sessionId;
        this.pattern = pattern;
    }

    @Override
    public final void run() {
        PatternStore cache = this.cache;
        TrainingSessionId sessionId = this.sessionId;
        CheckMode pattern = this.pattern;

        // A null store, session id or pattern fails here, so a null mode is never put into the
        // map.
        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(pattern, "$pattern");

        // put replaces any earlier mode, so the last save for a session wins.
        cache.getPatterns().put(sessionId, pattern);
    }
}
