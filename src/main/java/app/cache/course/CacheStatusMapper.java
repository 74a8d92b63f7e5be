package app.cache.course;

import app.cache.CachePolicy;
import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

public final class CacheStatusMapper implements Function {
    public final GoingRepository owner;

    public CacheStatusMapper(GoingRepository goingRepository) {
        this.owner = goingRepository;
    }

    @Override // b1.a.i.d.Function
    public final Object apply(Object obj) {
        GoingRepository goingRepository = this.owner;
        CachePolicy cachePolicy = (CachePolicy) obj;
        Intrinsics.e(goingRepository, "this$0");
        // A null policy maps to -1. Only the policy mapped to 1 clears the cache; every other
        // value returns b1.a.i.e.e.a.h.f.
        int i = cachePolicy == null ? -1 : GoingRepository.CachePolicyMapping.$SwitchMap$app$english$study$mobile$shared$infra$cache$CachePolicy[cachePolicy.ordinal()];
        if (i == 1) {
            return goingRepository.clearCache();
        }
        return b1.a.i.e.e.a.h.f;
    }
}
