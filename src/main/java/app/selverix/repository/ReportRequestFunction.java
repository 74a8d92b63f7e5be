/*
 * Starts the network fetch of one week's report for a course and returns a subject that later
 * emits the result. The subject is put in the repository's request cache under the weeks-ago key
 * before the call starts. The response is then mapped to a WeeklyReport and stored in the expiring
 * cache on success, and the request entry is removed when the call ends either way.
 */
package app.selverix.repository;

import app.cache.RequestCache;
import app.course.model2.Course;
import app.course.model2.CourseId;
import app.report.WeeklyReport;
import app.room.model.EntityId;

import io.reactivex.rxjava3.functions.Function;

public final class ReportRequestFunction implements Function<Course, io.reactivex.rxjava3.core.SingleSource<WeeklyReport>> {

    public final SelveRixRepository selveRixRepository;
    public final int weeksAgo;

    public ReportRequestFunction(SelveRixRepository selveRixRepository, int i) {
        this.selveRixRepository = selveRixRepository;
        this.weeksAgo = i;
    }

    @Override
    public final io.reactivex.rxjava3.core.SingleSource<WeeklyReport> apply(Course obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        int i = this.weeksAgo;
        EntityId entityId = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selveRixRepository, "this$0");
        String rawValue = ((CourseId) entityId.getId()).getRawValue();
        // A SingleSubject keeps its single result, so callers that subscribe after the response
        // has arrived still receive it.
        io.reactivex.rxjava3.subjects.SingleSubject apiRequest = io.reactivex.rxjava3.subjects.SingleSubject.create();
        RequestCache<Integer, WeeklyReport> requestCache = selveRixRepository.weeklyReportCache;
        Integer key = Integer.valueOf(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(apiRequest, "apiRequest");
        // The entry is registered before the call starts, so it exists for the whole life of the
        // request.
        requestCache.put(key, apiRequest);
        // The API takes the week offset as a non-positive number, so weeksAgo 2 is sent as -2.
        // Subscribing the subject here starts the request at once on the io scheduler, whether or
        // not anyone subscribes to the returned value.
        selveRixRepository.getApiClient().getReports(-i, rawValue).map(new ReportResponseMapper(WeeklyReportMapper.INSTANCE)).doOnSuccess(new CacheStoreConsumer(selveRixRepository, i)).doFinally(new CacheRemoveAction(selveRixRepository, i)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(apiRequest);
        return apiRequest;
    }
}
