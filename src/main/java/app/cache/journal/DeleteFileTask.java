package app.cache.journal;

import b1.a.i.d.a;
import d1.n.c.Intrinsics;

public final class DeleteFileTask implements a {
    public final CacheFileHolder holder;

    @Override
    public final void run() {
        CacheFileHolder cacheFileHolder = this.holder;
        Intrinsics.e(cacheFileHolder, "this$0");
        cacheFileHolder.store.getFile().delete();
    }

    public DeleteFileTask(CacheFileHolder holder) {
        this.holder = holder;
    }
}
