/*
 * Looks up a key in the owning cache's item map and returns the stored value only when an entry
 * exists and reports itself valid. A missing entry and an invalid one both yield null, the same
 * result a valid entry holding null would give.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class CacheLookupCallable implements Callable {
    public final ExpiresCache $owner;
    public final Object $this_toObservable;

    public CacheLookupCallable(ExpiresCache expiringCache, Object obj) {
        this.$owner = expiringCache;
        this.$this_toObservable = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ExpiresCache expiringCache = this.$owner;
        Object obj = this.$this_toObservable;
        Intrinsics.checkNotNullParameter(expiringCache, "this$0");
        ExpiresCache.Item entry = (ExpiresCache.Item) expiringCache.items.get(obj);
        if (entry != null) {
            if (!entry.valid()) {
                entry = null;
            }
            if (entry != null) {
                return entry.getValue();
            }
        }
        return null;
    }
}
