/*
 * Wraps one cache read in a Callable, so the read happens when call() runs rather than when the
 * task is built. call() reads the cache's entries map for the stored session id and either returns
 * the config it finds or throws. Writes to that same map come from ConfigPutTask.
 */
package app.training.score.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import app.training.caldenix.config.CaldenixTrainingConfig;
import app.training.session.TrainingSessionId;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

/**
 * Reads a session's config from ResultCache. A missing entry becomes
 * NotFoundCaldenixTrainingConfig instead of a null result, so callers never receive a null
 * config.
 */
public final class ConfigLookupTask implements Callable {
    public final ResultCache cache;
    public final TrainingSessionId sessionId;

    public ConfigLookupTask(ResultCache resultCache, TrainingSessionId trainingSessionId) {
        this.cache = resultCache;
        this.sessionId = trainingSessionId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws SeldaRixModuleException.NotFoundCaldenixTrainingConfig {
        ResultCache resultCache = this.cache;
        TrainingSessionId trainingSessionId = this.sessionId;
        // The constructor stores both values without checks, so a null cache or session id is
        // reported only here, when call() runs.
        Intrinsics.checkNotNullParameter(resultCache, "this$0");
        Intrinsics.checkNotNullParameter(trainingSessionId, "$sessionId");
        // A lookup finds a config only if a put for an equal session id reached the shared entries
        // map before it.
        CaldenixTrainingConfig caldenixTrainingConfig = resultCache.entries.get(trainingSessionId);
        if (caldenixTrainingConfig != null) {
            return caldenixTrainingConfig;
        }
        throw new SeldaRixModuleException.NotFoundCaldenixTrainingConfig();
    }
}
