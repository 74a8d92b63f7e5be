/*
 * Loads the weekly report for daysAgo. The Boolean it receives decides whether the cached entry
 * for that day is cleared first.
 */
package app.report.load;

import io.reactivex.rxjava3.functions.Function;

import app.selverix.repository.SelveRixRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * 対象日が今日ならキャッシュをクリアしてから日報を取得する
 */
public final class TodayAwareReportLoader implements Function {
    @Override
    public final Object apply(Object it) {
        DailyReportUseCase owner = this.owner;
        int daysAgo = this.daysAgo;
        Boolean isTargetToday = (Boolean) it;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(isTargetToday, "isTargetToday");
        // When true, andThen starts the fetch only after the clear completes, so the fetch cannot
        // read the entry being cleared; if the clear fails, the fetch is skipped and the error
        // passes on. When false the cache is left untouched.
        return isTargetToday.booleanValue() ? ((SelveRixRepository) owner.dailyReportRepository).clearCacheForDaysAgo(daysAgo).andThen(((SelveRixRepository) owner.dailyReportRepository).findWeeklyReportByDaysAgo(daysAgo)) : ((SelveRixRepository) owner.dailyReportRepository).findWeeklyReportByDaysAgo(daysAgo);
    }

    public TodayAwareReportLoader(DailyReportUseCase owner, int daysAgo) {
        this.owner = owner;
        this.daysAgo = daysAgo;
    }

    public final DailyReportUseCase owner;
    public final int daysAgo;
}
