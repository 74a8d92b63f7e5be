/*
 * Maps a Course to the API call that creates a user report holding a comment for a given date. The
 * date and comment are fixed at construction. The course supplies the id sent with them. The
 * returned call is set to subscribe on the io scheduler, so the network work runs off the caller's
 * thread.
 */
package app.selverix.repository;

import java.time.LocalDate;

import app.course.model2.Course;
import app.course.model2.CourseId;
import app.report.api2.ReportApi;
import app.room.model.EntityId;
import app.time.zone.TimeZones;
import app.training.json.UserReportCreateRequestJson;

import io.reactivex.rxjava3.functions.Function;

public final class CommentSubmitMapper implements Function {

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
        EntityId entityId = (Course) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selveRixRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDate, "$date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$comment");
        ReportApi reportApi = selveRixRepository.getApiClient();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDate, "localDate");
        // The date is sent as the epoch milliseconds of midnight at the start of that day in the
        // Tokyo zone, which is 15:00 UTC on the previous day because Tokyo is nine hours ahead.
        // The course id is sent as its raw string value.
        return reportApi.createReport(new UserReportCreateRequestJson(new UserReportCreateRequestJson.Item(localDate.atStartOfDay(TimeZones.INSTANCE.getTOKYO()).toInstant().toEpochMilli(), str, ((CourseId) entityId.getId()).getRawValue()))).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }
}
