/*
 * Consumer that takes today's date and evicts, from the repository's expiring cache, the weekly
 * report for the Monday-starting week holding the day daysAgo days back.
 */
package app.selverix.repository;

import java.time.DayOfWeek;
import java.time.LocalDate;

import app.cache.ExpiresCache;

public final class CacheRemoveConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final SelveRixRepository selveRixRepository;
    public final int daysAgo;

    public CacheRemoveConsumer(SelveRixRepository selveRixRepository, int i) {
        this.selveRixRepository = selveRixRepository;
        this.daysAgo = i;
    }

    @Override
    public final void accept(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        int i = this.daysAgo;
        LocalDate localDate = (LocalDate) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selveRixRepository, "this$0");
        ExpiresCache expiringCache = selveRixRepository.expiresCache;
        DayOfWeek dayOfWeek = localDate.getDayOfWeek();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dayOfWeek, "it.dayOfWeek");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayOfWeek, "todayOfWeek");
        // This is the same weeks-ago formula as DayOfWeekPairMapper: with today a Wednesday (value
        // 3) and daysAgo 2, (7-3+2)/7 = 0, the current week; with daysAgo 5, (7-3+5)/7 = 1, the
        // previous week.
        Integer key = Integer.valueOf((7 - dayOfWeek.getValue() + i) / 7);
        expiringCache.items.remove(key);
    }
}
