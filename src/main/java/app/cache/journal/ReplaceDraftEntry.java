/*
 * Action that stores one DailyReportDraft in the holder's cache file. It replaces the entry for
 * the same reported date, or adds one if none exists. The draft is turned into a cache item, the
 * current list is read, the item is swapped in or appended, and the list is sorted with
 * DescendingCacheComparator. The list is cut to the first 10 items and written back in full, even
 * when its contents did not change.
 */
package app.cache.journal;

import app.report.DailyReportDraft;
import app.report.cache.DailyReportDraftCacheJson;
import io.reactivex.rxjava3.functions.Action;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReplaceDraftEntry implements Action {
    public final DailyReportDraft draft;
    public final CacheFileHolder holder;

    @Override
    public final void run() {
        DailyReportDraft dailyReportDraft = this.draft;
        CacheFileHolder cacheFileHolder = this.holder;
        Intrinsics.checkNotNullParameter(dailyReportDraft, "$draft");
        Intrinsics.checkNotNullParameter(cacheFileHolder, "this$0");
        Intrinsics.checkNotNullParameter(dailyReportDraft, "draft");
        String comment = dailyReportDraft.getComment();
        LocalDate localDate = dailyReportDraft.getReportedAt();
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        int year = localDate.getYear();
        int monthValue = localDate.getMonthValue();
        int dayOfMonth = localDate.getDayOfMonth();
        // The date is stored as year, month 1–12 from getMonthValue, and day of month;
        // FindEntryByDate and RemoveEntriesOnDate rebuild a LocalDate from these same three
        // fields.
        DailyReportDraftCacheJson.Item.LocalDateJson reportedAt = new DailyReportDraftCacheJson.Item.LocalDateJson(year, monthValue, dayOfMonth);
        long updatedAt = dailyReportDraft.getUpdatedAt();
        DailyReportDraftCacheJson.Item newItem = new DailyReportDraftCacheJson.Item(comment, reportedAt, updatedAt);
        // A null result here, or null items, counts as an empty list, and the draft is then simply
        // added.
        DailyReportDraftCacheJson cacheJson = cacheFileHolder.getCacheFile().readDraft();
        List replaced = null;
        List items;
        if (cacheJson == null) {
            items = null;
        } else {
            items = cacheJson.getItems();
        }
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        Iterator iterator = items.iterator();
        Object found;
        // Linear scan that stops at the first item whose date equals the new one, relying on
        // LocalDateJson's equals; found is left null when the list runs out.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((DailyReportDraftCacheJson.Item) found).getReportedAt(), newItem.getReportedAt()));
        // On a match, every item with that date becomes newItem, so duplicates for the date all
        // turn into the new entry, and the list length does not change.
        if (found != null) {
            int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
            ArrayList updated = new ArrayList<>(capacity);
            replaced = updated;
            for (DailyReportDraftCacheJson.Item item : (List<DailyReportDraftCacheJson.Item>) items) {
                if (Intrinsics.areEqual(item.getReportedAt(), newItem.getReportedAt())) {
                    item = newItem;
                }
                updated.add(item);
            }
        }
        // Append when no entry for that date exists, then sort and keep at most 10 entries
        List result = CollectionsKt.take(CollectionsKt.sortedWith(replaced == null ? CollectionsKt.plus(items, newItem) : replaced, new DescendingCacheComparator<>()), 10);
        // Example: with 10 cached dates and a draft for a new date, the list grows to 11 items and
        // the one sorted last is dropped, which may be the new draft itself.
        cacheFileHolder.getCacheFile().writeDraft(new DailyReportDraftCacheJson(result));
    }

    public ReplaceDraftEntry(DailyReportDraft dailyReportDraft, CacheFileHolder cacheFileHolder) {
        this.draft = dailyReportDraft;
        this.holder = cacheFileHolder;
    }
}
