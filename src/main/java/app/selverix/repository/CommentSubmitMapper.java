package app.selverix.repository;

import j$.time.LocalDate;

import app.course.model2.Course;
import app.course.model2.CourseId;
import app.report.api2.ReportApi;
import app.room.model.EntityId;
import app.time.zone.ZoneIdConstants;
import app.training.json.UserReportCreateRequestJson;

import b1.a.i.d.j;

public final class CommentSubmitMapper implements j {

    public final SelveRixRepository selveRixRepository;
    public final LocalDate date;
    public final String comment;

    public CommentSubmitMapper(SelveRixRepository selveRixRepository, LocalDate localDate, String str) {
        this.selveRixRepository = selveRixRepository;
        this.date = localDate;
        this.comment = str;
    }

    @Override
    public final Object apply(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        LocalDate localDate = this.date;
        String str = this.comment;
        // The emitted Course is read as an EntityId, and its id is cast to CourseId to get the raw
        // course value.
        EntityId entityId = (Course) obj;
        d1.n.c.j.e(selveRixRepository, "this$0");
        d1.n.c.j.e(localDate, "$date");
        d1.n.c.j.e(str, "$comment");
        ReportApi reportApi = selveRixRepository.apiClient;
        d1.n.c.j.e(localDate, "localDate");
        // The report time is midnight at the start of date in JST, sent as epoch milliseconds, so
        // the device's own time zone never shifts the day.
        return reportApi.createReport(new UserReportCreateRequestJson(new UserReportCreateRequestJson.UserReportItem(localDate.atStartOfDay(ZoneIdConstants.JST).toInstant().toEpochMilli(), str, ((CourseId) entityId.id).rawValue))).v(b1.a.i.k.a.c);
    }
}
