/*
 * Stateless function, shared through one INSTANCE, that maps a WeeklyReport to its current date.
 */
package app.selverix.repository;

import app.report.WeeklyReport;

import io.reactivex.rxjava3.functions.Function;

public final class ReportDateMapper implements Function {

    public static final ReportDateMapper INSTANCE = new ReportDateMapper();

    @Override
    public final Object apply(Object obj) {
        return ((WeeklyReport) obj).getCurrentDate();
    }
}
