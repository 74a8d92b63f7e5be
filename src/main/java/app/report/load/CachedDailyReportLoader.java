/*
 * Builds the Response for one daily report. It reads the going date with cache use allowed and
 * passes it to DraftFinder, which looks for the draft from daysAgo days earlier. Any draft found
 * is paired with the report.
 */
package app.report.load;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import app.cache.CachePolicy;
import app.cache.course.GoingRepository;
import app.report.DrataVia;
import app.study.mobile.client.selverix.core.report.today.GoingAwareUseCase;
import app.dailyreport.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * 日報にその日のドラフトを付けて返す。ドラフトがなければドラフトなしで返す
 */
public final class CachedDailyReportLoader implements Function {
    @Override
    public final Object apply(Object it) {
        DailyReportUseCase owner = this.owner;
        int daysAgo = this.daysAgo;
        DrataVia dailyReport = (DrataVia) it;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        GoingAwareUseCase goingAwareUseCase = owner.todayRepository;
        CachePolicy cachePolicy = CachePolicy.UseCache;
        Maybe withDraft = ((GoingRepository) goingAwareUseCase).getGoingDate(cachePolicy).flatMapMaybe(new DraftFinder(owner, daysAgo)).map(new DailyReportWrapper(dailyReport));
        Intrinsics.checkNotNullExpressionValue(dailyReport, "dailyReport");
        Response withoutDraft = new Response(dailyReport, null);
        // switchIfEmpty with a single source turns the Maybe into a Single, so the caller gets
        // exactly one Response, with a null draft when none was found, unless the going-date
        // lookup fails.
        return withDraft.switchIfEmpty(new SingleJust<>(withoutDraft));
    }

    public CachedDailyReportLoader(DailyReportUseCase owner, int daysAgo) {
        this.owner = owner;
        this.daysAgo = daysAgo;
    }

    public final DailyReportUseCase owner;
    public final int daysAgo;
}
