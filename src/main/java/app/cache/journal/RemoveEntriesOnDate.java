package app.cache.journal;

import app.report.cache.DailyReportDraftCacheJson;
import b1.a.i.d.a;
import d1.i.i;
import d1.n.c.Intrinsics;

import j$.time.LocalDate;

import java.util.ArrayList;

/**
 * Rebuilds the cached entry list without the entries on date and writes it back to the store.
 */
public final class RemoveEntriesOnDate implements a {
    public final CacheFileHolder holder;
    public final LocalDate date;

    @Override
    public final void run() {
        CacheFileHolder cacheFileHolder = this.holder;
        LocalDate localDate = this.date;
        Intrinsics.e(cacheFileHolder, "this$0");
        Intrinsics.e(localDate, "$date");
        DailyReportDraftCacheJson cacheJson = cacheFileHolder.store.read();
        Iterable items;
        // A null read or a null item list is handled before iterating, so a missing cache does not
        // throw here.
        if (cacheJson == null) {
            items = null;
        } else {
            items = cacheJson.getItems();
        }
        if (items == null) {
            items = i.f;
        }
        ArrayList remaining = new ArrayList<>();
        for (Object item : items) {
            DailyReportDraftCacheJson.DraftItem.LocalDateJson reportedAt = ((DailyReportDraftCacheJson.DraftItem) item).getReportedAt();
            Intrinsics.e(reportedAt, "json");
            // LocalDate.of throws DateTimeException for an impossible stored date such as month
            // 13, which aborts the whole run before any write.
            LocalDate itemDate = LocalDate.of(reportedAt.getYear(), reportedAt.getMonth(), reportedAt.getDayOfMonth());
            Intrinsics.d(itemDate, "of(json.year, json.month, json.dayOfMonth)");
            if (!Intrinsics.a(itemDate, localDate)) {
                remaining.add(item);
            }
        }
        // Only rewrite the cache when an entry was removed
        if (!Intrinsics.a(items, remaining)) {
            cacheFileHolder.store.write(new DailyReportDraftCacheJson(remaining));
        }
    }

    public RemoveEntriesOnDate(CacheFileHolder cacheFileHolder, LocalDate localDate) {
        this.holder = cacheFileHolder;
        this.date = localDate;
    }
}
