package app.cache.journal;

import b1.a.i.d.e;
import d1.n.c.Intrinsics;

public final class DeleteFileOnError implements e {
    public final CacheFileHolder holder;

    @Override
    public final void c(Object obj) {
        CacheFileHolder cacheFileHolder = this.holder;
        Intrinsics.e(cacheFileHolder, "this$0");
        cacheFileHolder.store.getFile().delete();
    }

    public DeleteFileOnError(CacheFileHolder holder) {
        this.holder = holder;
    }
}
