package app.selverix.repository;

import app.cache.ExpiringCache;
import app.report.WeeklyReport;

public final class CacheStoreConsumer implements b1.a.i.d.e {

    public final SelveRixRepository selveRixRepository;
    public final int weeksAgo;

    public CacheStoreConsumer(SelveRixRepository selveRixRepository, int i) {
        this.selveRixRepository = selveRixRepository;
        this.weeksAgo = i;
    }

    @Override
    public final void c(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        int i = this.weeksAgo;
        WeeklyReport weeklyReport = (WeeklyReport) obj;
        d1.n.c.j.e(selveRixRepository, "this$0");
        ExpiringCache<Integer, WeeklyReport> expiringCache = selveRixRepository.expiresCache;
        Integer key = Integer.valueOf(i);
        d1.n.c.j.d(weeklyReport, "it");
        // Keyed by week offset, the same key that CacheRemoveConsumer computes from a day offset,
        // so a removal by day reaches this entry.
        expiringCache.put(key, weeklyReport);
    }
}
