/*
 * Callable that reads the cached daily report drafts from the holder's cache file and returns the
 * first draft whose reported date equals the given date, or null. Every cached item is converted
 * into a DailyReportDraft before the search begins, so each lookup makes a full pass over the
 * cache even when the match is the first item.
 */
package app.cache.journal;

import kotlin.collections.CollectionsKt;
import app.report.DailyReportDraft;
import app.report.cache.DailyReportDraftCacheJson;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FindEntryByDate implements Callable {
    public final CacheFileHolder holder;
    public final LocalDate date;

    @Override
    public final Object call() {
        CacheFileHolder cacheFileHolder = this.holder;
        LocalDate localDate = this.date;
        Intrinsics.checkNotNullParameter(cacheFileHolder, "this$0");
        Intrinsics.checkNotNullParameter(localDate, "$date");
        // readDraft can yield null, in which case the call returns null, just as it does when no
        // item matches.
        DailyReportDraftCacheJson cacheJson = cacheFileHolder.getCacheFile().readDraft();
        Object found = null;
        if (cacheJson != null) {
            Intrinsics.checkNotNullParameter(cacheJson, "json");
            Iterable items = cacheJson.getItems();
            // Pre-sizes the list to the item count when the items form a Collection, and to 10
            // otherwise.
            int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
            ArrayList drafts = new ArrayList<>(capacity);
            for (DailyReportDraftCacheJson.Item item : (Iterable<DailyReportDraftCacheJson.Item>) items) {
                String comment = item.getComment();
                DailyReportDraftCacheJson.Item.LocalDateJson reportedAt = item.getReportedAt();
                Intrinsics.checkNotNullParameter(reportedAt, "json");
                // Rebuilds the date from separate year, month and day fields. LocalDate.of throws
                // for an impossible combination such as month 13 or day 30 in February, which
                // aborts the whole lookup rather than skipping that item.
                LocalDate itemDate = LocalDate.of(reportedAt.getYear(), reportedAt.getMonth(), reportedAt.getDayOfMonth());
                Intrinsics.checkNotNullExpressionValue(itemDate, "of(json.year, json.month, json.dayOfMonth)");
                long updatedAt = item.getUpdatedAt();
                drafts.add(new DailyReportDraft(comment, itemDate, updatedAt));
            }
            for (Object draft : drafts) {
                // LocalDate equality compares only the date. The first match in cache order wins
                // and the loop stops there, so a later item with the same date is never returned.
                if (Intrinsics.areEqual(((DailyReportDraft) draft).getReportedAt(), localDate)) {
                    found = draft;
                    break;
                }
            }
            return found;
        }
        return found;
    }

    public FindEntryByDate(CacheFileHolder cacheFileHolder, LocalDate localDate) {
        this.holder = cacheFileHolder;
        this.date = localDate;
    }
}
