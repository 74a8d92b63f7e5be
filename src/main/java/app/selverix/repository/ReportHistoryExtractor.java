/*
 * Maps a WeeklyReport to its current date exactly as ReportDateMapper does, through one stateless
 * shared INSTANCE.
 */
package app.selverix.repository;

import app.report.WeeklyReport;

import io.reactivex.rxjava3.functions.Function;

public final class ReportHistoryExtractor implements Function {

    public static final ReportHistoryExtractor INSTANCE = new ReportHistoryExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((WeeklyReport) obj).getCurrentDate();
    }
}
