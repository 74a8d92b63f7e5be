/*
 * Action that, each time it runs, clears the cache file of the CacheFileHolder given at
 * construction, with the same effect as DeleteFileOnError but taking no argument.
 */
package app.cache.journal;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFileTask implements Action {
    public final CacheFileHolder holder;

    @Override
    public final void run() {
        CacheFileHolder cacheFileHolder = this.holder;
        Intrinsics.checkNotNullParameter(cacheFileHolder, "this$0");
        cacheFileHolder.getCacheFile().clear();
    }

    public DeleteFileTask(CacheFileHolder holder) {
        this.holder = holder;
    }
}
