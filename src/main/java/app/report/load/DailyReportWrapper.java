/*
 * Combines the report captured at construction with each draft passed to apply into one Response,
 * so one report can be paired with whichever draft a stream emits.
 */
package app.report.load;

import io.reactivex.rxjava3.functions.Function;

import app.report.DailyReportDraft;
import app.report.DrataVia;
import app.dailyreport.Response;
import kotlin.jvm.internal.Intrinsics;

// 日報とそのドラフトを1つのレスポンスにまとめる
public final class DailyReportWrapper implements Function {
    @Override
    public final Object apply(Object it) {
        DrataVia dailyReport = this.dailyReport;
        DailyReportDraft draft = (DailyReportDraft) it;
        // A null report throws NullPointerException here instead of producing a Response.
        Intrinsics.checkNotNullExpressionValue(dailyReport, "dailyReport");
        return new Response(dailyReport, draft);
    }

    public DailyReportWrapper(DrataVia dailyReport) {
        this.dailyReport = dailyReport;
    }

    public final DrataVia dailyReport;
}
