/*
 * Function that turns a Course into a report status request. For each course it asks the
 * repository's API client for the report status of that course's raw id, and it returns the
 * resulting SingleSource unchanged.
 */
package app.cache.mapping;

import app.course.model2.Course;
import app.course.model2.CourseId;
import app.training.json.RecentReportStatusesGetResponseJson;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResultBodyMapper implements Function<Course, SingleSource<RecentReportStatusesGetResponseJson>> {
    public final ReportStatusRepository repository;

    @Override
    public final SingleSource<RecentReportStatusesGetResponseJson> apply(Course obj) {
        ReportStatusRepository reportStatusRepository = this.repository;
        Course course = obj;
        Intrinsics.checkNotNullParameter(reportStatusRepository, "this$0");
        // The course id is unwrapped with getRawValue before the call. Any failure of the request
        // reaches the subscriber through the returned Single, not through this method.
        return reportStatusRepository.getApiClient().getReportStatus(course.getId().getRawValue());
    }

    public ResultBodyMapper(ReportStatusRepository reportStatusRepository) {
        this.repository = reportStatusRepository;
    }
}
