/*
 * Consumer run on each successful weekly-report response that stores the report in the
 * repository's expiring cache under its weeks-ago key. CacheRemoveConsumer later computes and
 * removes that same key.
 */
package app.selverix.repository;

import app.cache.ExpiresCache;
import app.report.WeeklyReport;

public final class CacheStoreConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final SelveRixRepository selveRixRepository;
    public final int weeksAgo;

    public CacheStoreConsumer(SelveRixRepository selveRixRepository, int i) {
        this.selveRixRepository = selveRixRepository;
        this.weeksAgo = i;
    }

    @Override
    public final void accept(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        int i = this.weeksAgo;
        WeeklyReport weeklyReport = (WeeklyReport) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selveRixRepository, "this$0");
        ExpiresCache<Integer, WeeklyReport> expiringCache = selveRixRepository.expiresCache;
        Integer key = Integer.valueOf(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(weeklyReport, "it");
        // The key is the weeks-ago count given to the constructor, not the report's own date.
        expiringCache.put(key, weeklyReport);
    }
}
