package app.cache.mapping;

import app.course.model2.Course;
import app.course.model2.CourseId;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResultBodyMapper implements Function {
    public final ReportStatusRepository repository;

    @Override
    public final Object apply(Object obj) {
        ReportStatusRepository reportStatusRepository = this.repository;
        Course course = (Course) obj;
        Intrinsics.checkNotNullParameter(reportStatusRepository, "this$0");
        // Assumes course.id is a CourseId, since any other type throws ClassCastException. The
        // request is keyed by its rawValue.
        return reportStatusRepository.apiClient.getReportType(((CourseId) course.id).rawValue);
    }

    public ResultBodyMapper(ReportStatusRepository reportStatusRepository) {
        this.repository = reportStatusRepository;
    }
}
