/*
 * Consumer that ignores the value it receives and clears the cache file of the CacheFileHolder
 * passed at construction.
 */
package app.cache.journal;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFileOnError implements Consumer {
    public final CacheFileHolder holder;

    @Override
    public final void accept(Object obj) {
        CacheFileHolder cacheFileHolder = this.holder;
        Intrinsics.checkNotNullParameter(cacheFileHolder, "this$0");
        // The argument plays no part here, and every call clears the file again.
        cacheFileHolder.getCacheFile().clear();
    }

    public DeleteFileOnError(CacheFileHolder holder) {
        this.holder = holder;
    }
}
