/*
 * Turns a comment into a draft for the date daysAgo before the given day and stores it through
 * ReplaceDraftEntry on the cache file holder. The draft carries the comment, that date and the
 * current uptime in milliseconds. The returned Completable is lazy: nothing is written until it is
 * subscribed, and the write then runs on the computation scheduler.
 */
package app.report.load;

import android.os.SystemClock;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;

import java.util.Objects;

import app.cache.journal.CacheFileHolder;
import app.cache.journal.ReplaceDraftEntry;
import app.report.DailyReportDraft;
import kotlin.jvm.internal.Intrinsics;

/**
 * daysAgo日前のコメントをドラフトとしてキャッシュに保存する
 */
public final class DraftSaver implements Function {
    @Override
    public final Object apply(Object it) {
        String comment = this.comment;
        int daysAgo = this.daysAgo;
        TodayUseCase owner = this.owner;
        LocalDate today = (LocalDate) it;
        Intrinsics.checkNotNullParameter(comment, "$comment");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Example: with daysAgo 1 the draft is filed under the day before the given date.
        LocalDate date = today.minusDays((long) daysAgo);
        Intrinsics.checkNotNullExpressionValue(date, "today.minusDays(daysAgo.toLong())");
        Objects.requireNonNull(owner.systemUptimeProvider);
        // uptimeMillis counts from device boot and excludes deep sleep, so it orders drafts within
        // one boot but is not a wall-clock time and starts over after a reboot.
        long uptimeMillis = SystemClock.uptimeMillis();
        DailyReportDraft draft = new DailyReportDraft(comment, date, uptimeMillis);
        CacheFileHolder cacheFileHolder = (CacheFileHolder) owner.repository;
        Objects.requireNonNull(cacheFileHolder);
        Intrinsics.checkNotNullParameter(draft, "draft");
        // The draft is built before subscription, so its timestamp reflects when apply ran, not
        // when the write happens.
        ReplaceDraftEntry replaceDraftEntry = new ReplaceDraftEntry(draft, cacheFileHolder);
        Completable saved = new CompletableFromAction(replaceDraftEntry).subscribeOn(Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(saved, "fromAction {\n            val draftJson = DailyReportDraftConverter.convertToInfraModel(draft)\n            val currentList = cacheFile.find()?.items ?: listOf()\n            val upsertedList = currentList.find { it.reportedAt == draftJson.reportedAt }\n                // update\n                ?.let { currentList.map { if (it.reportedAt == draftJson.reportedAt) draftJson else it } }\n            // insert\n                ?: currentList + draftJson\n            val sortedList = upsertedList.sortedByDescending { it.updatedAt }\n            val limitedList = sortedList.take(MAX_CACHE_NUM)\n            cacheFile.store(DailyReportDraftCacheJson(items = limitedList))\n        }.subscribeOn(Schedulers.computation())");
        return saved;
    }

    public DraftSaver(String comment, int daysAgo, TodayUseCase owner) {
        this.comment = comment;
        this.daysAgo = daysAgo;
        this.owner = owner;
    }

    public final String comment;
    public final int daysAgo;
    public final TodayUseCase owner;
}
