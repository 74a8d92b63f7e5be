package app.selverix.repository;

import j$.time.DayOfWeek;
import j$.time.LocalDate;

import app.cache.ExpiringCache;

public final class CacheRemoveConsumer implements b1.a.i.d.e {

    public final SelveRixRepository selveRixRepository;
    public final int daysAgo;

    public CacheRemoveConsumer(SelveRixRepository selveRixRepository, int i) {
        this.selveRixRepository = selveRixRepository;
        this.daysAgo = i;
    }

    @Override
    public final void c(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        int i = this.daysAgo;
        LocalDate localDate = (LocalDate) obj;
        d1.n.c.j.e(selveRixRepository, "this$0");
        ExpiringCache expiringCache = selveRixRepository.expiresCache;
        DayOfWeek dayOfWeek = localDate.getDayOfWeek();
        d1.n.c.j.d(dayOfWeek, "it.dayOfWeek");
        d1.n.c.j.e(dayOfWeek, "todayOfWeek");
        // Uses the same formula as DayOfWeekPairMapper, and the two must stay in step for the key
        // to match. For example, Monday (1) with daysAgo 1 gives (6 + 1) / 7 = 1, the previous
        // week.
        Integer key = Integer.valueOf((7 - dayOfWeek.getValue() + i) / 7);
        expiringCache.items.remove(key);
    }
}
