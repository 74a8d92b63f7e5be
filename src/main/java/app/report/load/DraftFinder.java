/*
 * Looks up the cached draft for the date daysAgo before the given day and returns it as a Maybe
 * that never signals an error. The lookup runs in FindEntryByDate on the computation scheduler
 * once subscribed. A null result completes empty, and a failure is first handed to
 * DeleteFileOnError and then turned into empty completion.
 */
package app.report.load;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorComplete;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;

import java.util.Objects;

import app.cache.journal.CacheFileHolder;
import app.cache.journal.DeleteFileOnError;
import app.cache.journal.FindEntryByDate;
import app.report.changes.ReportChangeObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * daysAgo日前のドラフトをキャッシュから探す。読み込みに失敗したらキャッシュを消して空で完了する
 */
public final class DraftFinder implements Function {
    @Override
    public final Object apply(Object it) {
        DailyReportUseCase owner = this.owner;
        int daysAgo = this.daysAgo;
        LocalDate today = (LocalDate) it;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ReportChangeObserver reportChangeObserver = owner.dailyReportDraftRepository;
        // Example: with daysAgo 0 the date is the given day itself, and with daysAgo 3 it is three
        // days earlier; a negative daysAgo moves the date forward.
        LocalDate date = today.minusDays((long) daysAgo);
        Intrinsics.checkNotNullExpressionValue(date, "today.minusDays(daysAgo.toLong())");
        CacheFileHolder cacheFileHolder = (CacheFileHolder) reportChangeObserver;
        Objects.requireNonNull(cacheFileHolder);
        Intrinsics.checkNotNullParameter(date, "date");
        FindEntryByDate findEntryByDate = new FindEntryByDate(cacheFileHolder, date);
        // doOnError must sit before the error is swallowed; placed after it, DeleteFileOnError
        // would never see the failure.
        Maybe found = new MaybeFromCallable<>(findEntryByDate).doOnError(new DeleteFileOnError(cacheFileHolder));
        Predicate alwaysTrue = Functions.alwaysTrue();
        // The always-true predicate turns every error into empty completion, so callers cannot
        // tell a failed read from a missing draft.
        Maybe n = new MaybeOnErrorComplete<>(found, alwaysTrue).subscribeOn(Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(n, "fromCallable<DailyReportDraft> {\n            cacheFile.find()\n                ?.let(DailyReportDraftConverter::convertToDomainModel)\n                ?.firstOrNull { it.reportedAt == date }\n        }\n            .doOnError { cacheFile.clear() }\n            .onErrorComplete()\n            .subscribeOn(Schedulers.computation())");
        return n;
    }

    public DraftFinder(DailyReportUseCase owner, int daysAgo) {
        this.owner = owner;
        this.daysAgo = daysAgo;
    }

    public final DailyReportUseCase owner;
    public final int daysAgo;
}
