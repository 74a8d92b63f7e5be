/*
 * Turns a reports response into a WeeklyReport. Each of the first seven daily entries is mapped
 * with WeeklyReportMapper, and every entry is given the same current-date millis. The response's
 * current date is also attached as a Tokyo-zone LocalDate. A response with fewer than seven
 * entries is rejected with a module exception, which fails the enclosing Rx stream.
 */
package app.selverix.repository;

import java.time.Instant;

import java.util.Objects;

import jp.prideno.ecp.android.selverix.domain.SelveRixModuleException;

import app.report.WeeklyReport;
import app.training.json.UserTextBookDailyReportsJson;
import app.training.json.UserTextBookReportsGetResponseJson;
import app.time.zone.TimeZones;
import app.ui.helpers.ViewHelpers;

import io.reactivex.rxjava3.functions.Function;

public final class ReportResponseMapper implements Function {

    public final WeeklyReportMapper weeklyReportMapper;

    public ReportResponseMapper(WeeklyReportMapper weeklyReportMapper) {
        this.weeklyReportMapper = weeklyReportMapper;
    }

    @Override
    public final Object apply(Object obj) throws SelveRixModuleException.InsufficientReportResponseSize {
        WeeklyReportMapper weeklyReportMapper = this.weeklyReportMapper;
        UserTextBookReportsGetResponseJson userTextBookReportsGetResponseJson = (UserTextBookReportsGetResponseJson) obj;
        Objects.requireNonNull(weeklyReportMapper);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userTextBookReportsGetResponseJson, "json");
        // Entries past the seventh are ignored. Six or fewer cannot fill a week, so they fall
        // through to the throw.
        if (userTextBookReportsGetResponseJson.getItem().getReports().size() >= 7) {
            // Positions 0 to 6 go to the WeeklyReport constructor in order, so the list order
            // decides which slot each entry fills. The last argument converts the current-date
            // epoch millis to an Instant, then to a local date in the Tokyo zone via
            // ViewHelpers.toLocalDate.
            return new WeeklyReport(weeklyReportMapper.mapToWeeklyReport(userTextBookReportsGetResponseJson.getItem().getReports().get(0), userTextBookReportsGetResponseJson.getItem().getCurrentDate()), weeklyReportMapper.mapToWeeklyReport(userTextBookReportsGetResponseJson.getItem().getReports().get(1), userTextBookReportsGetResponseJson.getItem().getCurrentDate()), weeklyReportMapper.mapToWeeklyReport(userTextBookReportsGetResponseJson.getItem().getReports().get(2), userTextBookReportsGetResponseJson.getItem().getCurrentDate()), weeklyReportMapper.mapToWeeklyReport(userTextBookReportsGetResponseJson.getItem().getReports().get(3), userTextBookReportsGetResponseJson.getItem().getCurrentDate()), weeklyReportMapper.mapToWeeklyReport(userTextBookReportsGetResponseJson.getItem().getReports().get(4), userTextBookReportsGetResponseJson.getItem().getCurrentDate()), weeklyReportMapper.mapToWeeklyReport(userTextBookReportsGetResponseJson.getItem().getReports().get(5), userTextBookReportsGetResponseJson.getItem().getCurrentDate()), weeklyReportMapper.mapToWeeklyReport(userTextBookReportsGetResponseJson.getItem().getReports().get(6), userTextBookReportsGetResponseJson.getItem().getCurrentDate()), ViewHelpers.toLocalDate(Instant.ofEpochMilli(userTextBookReportsGetResponseJson.getItem().getCurrentDate()), TimeZones.INSTANCE.getTOKYO(), "ofEpochMilli(mills).atZone(TimeZones.INSTANCE.getTOKYO()).toLocalDate()"));
        }
        // Thrown inside map, this turns into onError for the report request, so the subject in
        // ReportRequestFunction fails and doFinally still removes its cache entry.
        throw new SelveRixModuleException.InsufficientReportResponseSize("not enough numbers of reports json");
    }
}
