/*
 * Starts a new API load of a course's current date and returns a SingleSubject that will receive
 * it. The subject is put into goingRequestCache before the request is subscribed, so the entry
 * exists for as long as the request runs. The result is converted by EpochMillisToLocalDate,
 * stored by CourseDateCacheConsumer, and the pending entry is removed by CourseCacheRemover
 * whatever the outcome.
 */
package app.cache.course;

import app.course.model2.Course;
import app.course.model2.CourseId;
import app.cache.RequestCache;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;

public final class CourseLoadFunction implements Function {
    public final GoingRepository owner;
    public final Course textBook;

    public CourseLoadFunction(GoingRepository goingRepository, Course course) {
        this.owner = goingRepository;
        this.textBook = course;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        GoingRepository goingRepository = this.owner;
        Course course = this.textBook;
        Course it = (Course) obj;
        Intrinsics.checkNotNullParameter(goingRepository, "this$0");
        // The id comes from the course captured in the constructor; the function argument is not
        // used to choose the request.
        CourseId courseId = course.getId();
        io.reactivex.rxjava3.subjects.SingleSubject<LocalDate> apiRequest = io.reactivex.rxjava3.subjects.SingleSubject.create();
        RequestCache<CourseId, LocalDate> requestCache = goingRepository.goingRequestCache;
        Intrinsics.checkNotNullExpressionValue(apiRequest, "apiRequest");
        requestCache.put(courseId, apiRequest);
        // subscribeOn(io) runs the network call off the caller's thread, so apply returns at once.
        // Because a SingleSubject keeps its success value or error, callers that subscribe after
        // the request has finished still get the result.
        goingRepository.getApiClient().getFirstReportsPage(courseId.getRawValue()).map(EpochMillisToLocalDate.INSTANCE).doOnSuccess(new CourseDateCacheConsumer(goingRepository, courseId)).doFinally(new CourseCacheRemover(goingRepository, courseId)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(apiRequest);
        return apiRequest;
    }
}
