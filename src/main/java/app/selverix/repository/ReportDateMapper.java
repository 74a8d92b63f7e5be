package app.selverix.repository;

import app.report.WeeklyReport;

import b1.a.i.d.j;

public final class ReportDateMapper implements j {

    public static final ReportDateMapper INSTANCE = new ReportDateMapper();

    @Override
    public final Object apply(Object obj) {
        // Yields only the report's currentDate, just as ReportHistoryExtractor does.
        return ((WeeklyReport) obj).currentDate;
    }
}
