package app.selverix.repository;

import app.cache.RequestCache;

public final class CacheRemoveAction implements b1.a.i.d.a {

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
        d1.n.c.j.e(selveRixRepository, "this$0");
        RequestCache requestCache = selveRixRepository.weeklyReportCache;
        Integer key = Integer.valueOf(i);
        // Removes only the pending request for this week; any report already stored in
        // expiresCache is kept.
        requestCache.requests.remove(key);
    }
}
