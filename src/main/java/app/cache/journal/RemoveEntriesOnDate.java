/*
 * Action that deletes every cached draft item reported on the given date from the holder's cache
 * file. It reads the stored list, keeps the items whose date differs, and writes the filtered list
 * back only when something was dropped.
 */
package app.cache.journal;

import app.report.cache.DailyReportDraftCacheJson;
import io.reactivex.rxjava3.functions.Action;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.util.ArrayList;

public final class RemoveEntriesOnDate implements Action {
    public final CacheFileHolder holder;
    public final LocalDate date;

    @Override
    public final void run() {
        CacheFileHolder cacheFileHolder = this.holder;
        LocalDate localDate = this.date;
        Intrinsics.checkNotNullParameter(cacheFileHolder, "this$0");
        Intrinsics.checkNotNullParameter(localDate, "$date");
        DailyReportDraftCacheJson cacheJson = cacheFileHolder.getCacheFile().readDraft();
        Iterable items;
        // A null result from readDraft, or null items, is treated as an empty list, so the filter
        // finds nothing to remove and nothing is written.
        if (cacheJson == null) {
            items = null;
        } else {
            items = cacheJson.getItems();
        }
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        ArrayList remaining = new ArrayList<>();
        for (Object item : items) {
            DailyReportDraftCacheJson.Item.LocalDateJson reportedAt = ((DailyReportDraftCacheJson.Item) item).getReportedAt();
            Intrinsics.checkNotNullParameter(reportedAt, "json");
            // LocalDate.of throws on an impossible stored date, which stops the action before any
            // write.
            LocalDate itemDate = LocalDate.of(reportedAt.getYear(), reportedAt.getMonth(), reportedAt.getDayOfMonth());
            Intrinsics.checkNotNullExpressionValue(itemDate, "of(json.year, json.month, json.dayOfMonth)");
            // Items on the given date are dropped and the rest keep their order. Example: dates
            // 5th, 6th, 5th with the 5th given leave only the 6th.
            if (!Intrinsics.areEqual(itemDate, localDate)) {
                remaining.add(item);
            }
        }
        // Only rewrite the cache when an entry was removed
        if (!Intrinsics.areEqual(items, remaining)) {
            // getItems yields a List and remaining holds the same objects in the same order, so
            // the element-by-element comparison is equal exactly when no item was dropped.
            cacheFileHolder.getCacheFile().writeDraft(new DailyReportDraftCacheJson(remaining));
        }
    }

    public RemoveEntriesOnDate(CacheFileHolder cacheFileHolder, LocalDate localDate) {
        this.holder = cacheFileHolder;
        this.date = localDate;
    }
}
