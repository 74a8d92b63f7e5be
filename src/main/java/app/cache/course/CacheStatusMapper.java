/*
 * Maps a CachePolicy to the Completable that should run for it. Only IgnoreCache yields the
 * repository's clearCache() Completable, so subscribing to the result clears the cache just for
 * that policy. Any other policy, and also null, yields an empty Completable that completes at once
 * with no side effect.
 */
package app.cache.course;

import app.cache.CachePolicy;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CacheStatusMapper implements Function {
    public final GoingRepository owner;

    public CacheStatusMapper(GoingRepository goingRepository) {
        this.owner = goingRepository;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        GoingRepository goingRepository = this.owner;
        CachePolicy cachePolicy = (CachePolicy) obj;
        // Throws NullPointerException if the mapper was built with a null repository, before the
        // policy is looked at.
        Intrinsics.checkNotNullParameter(goingRepository, "this$0");
        // A null policy maps to -1. Only the policy mapped to 1 clears the cache; every other
        // value returns io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE.
        int i = cachePolicy == null ? -1 : (cachePolicy == CachePolicy.IgnoreCache ? 1 : 0);
        if (i == 1) {
            return goingRepository.clearCache();
        }
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
    }
}
