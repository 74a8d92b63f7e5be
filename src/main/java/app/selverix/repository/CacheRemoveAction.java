/*
 * Action used as the doFinally step of a weekly-report request, so the request-cache entry for its
 * weeks-ago key is dropped on success, error or disposal alike.
 */
package app.selverix.repository;

import app.cache.RequestCache;

public final class CacheRemoveAction implements io.reactivex.rxjava3.functions.Action {

    public final SelveRixRepository selveRixRepository;
    public final int weeksAgo;

    public CacheRemoveAction(SelveRixRepository selveRixRepository, int i) {
        this.selveRixRepository = selveRixRepository;
        this.weeksAgo = i;
    }

    @Override
    public final void run() {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        int i = this.weeksAgo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selveRixRepository, "this$0");
        RequestCache requestCache = selveRixRepository.weeklyReportCache;
        Integer key = Integer.valueOf(i);
        // The key is boxed the same way as when ReportRequestFunction stored the entry, so it
        // matches.
        requestCache.requests.remove(key);
    }
}
