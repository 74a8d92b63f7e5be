package app.selverix.repository;

import app.report.WeeklyReport;

import b1.a.i.d.j;

public final class ReportHistoryExtractor implements j {

    public static final ReportHistoryExtractor INSTANCE = new ReportHistoryExtractor();

    @Override
    public final Object apply(Object obj) {
        // Yields only the report's currentDate, just as ReportDateMapper does.
        return ((WeeklyReport) obj).currentDate;
    }
}
