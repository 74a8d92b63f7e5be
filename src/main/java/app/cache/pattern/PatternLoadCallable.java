/*
 * Returns the check mode stored for one training session in the pattern store's map, from a
 * Callable. When no mode is stored for that session, it throws the illegal-session-state
 * exception. Downstream code therefore never receives a null pattern.
 */
package app.cache.pattern;

import app.lesson.section.CheckMode;
import app.training.session.TrainingSessionId;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class PatternLoadCallable implements Callable {

    public final PatternStore cache;
    public final TrainingSessionId sessionId;

    public PatternLoadCallable(PatternStore cache,

                        TrainingSessionId sessionId) {
        this.cache = cache;

        this.sessionId = sessionId;
    }

    @Override
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        PatternStore cache = this.cache;
        TrainingSessionId sessionId = this.sessionId;

        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");

        // Null here means the session has no entry, for example because SavePatternRunnable never
        // ran for it.
        CheckMode result = cache.getPatterns().get(sessionId);
        if (result == null) {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no training pattern");
        }
        return result;
    }
}
