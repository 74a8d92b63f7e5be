/*
 * Writes one session's config into a ResultCache's entries map when run() is invoked as an RxJava
 * Action, so the write happens at execution time rather than at construction. It writes the same
 * entries field that ConfigLookupTask reads, keyed by session id.
 */
package app.training.score.cache;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

import app.training.caldenix.config.CaldenixTrainingConfig;
import app.training.session.TrainingSessionId;

public final class ConfigPutTask implements Action {
    public final ResultCache cache;
    public final TrainingSessionId sessionId;
    public final CaldenixTrainingConfig config;

    public ConfigPutTask(ResultCache resultCache, TrainingSessionId trainingSessionId, CaldenixTrainingConfig caldenixTrainingConfig) {
        this.cache = resultCache;
        this.sessionId = trainingSessionId;
        this.config = caldenixTrainingConfig;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ResultCache resultCache = this.cache;
        TrainingSessionId trainingSessionId = this.sessionId;
        CaldenixTrainingConfig caldenixTrainingConfig = this.config;
        // Null checks run before the map is touched, so a failed check leaves the cache unchanged.
        Intrinsics.checkNotNullParameter(resultCache, "this$0");
        Intrinsics.checkNotNullParameter(trainingSessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(caldenixTrainingConfig, "$config");
        // A put for an id already present replaces the earlier config.
        resultCache.entries.put(trainingSessionId, caldenixTrainingConfig);
    }
}
