package app.cache.course;

import app.course.model2.Course;
import app.course.model2.CourseId;
import app.cache.RequestCache;
import b1.a.i.d.Function;
import d1.n.c.Intrinsics;
import j$.time.LocalDate;

public final class CourseLoadFunction implements Function {
    public final GoingRepository owner;
    public final Course textBook;

    public CourseLoadFunction(GoingRepository goingRepository, Course course) {
        this.owner = goingRepository;
        this.textBook = course;
    }

    @Override // b1.a.i.d.Function
    public final Object apply(Object obj) {
        GoingRepository goingRepository = this.owner;
        Course course = this.textBook;
        Course it = (Course) obj;
        Intrinsics.e(goingRepository, "this$0");
        CourseId courseId = (CourseId) course.id;
        b1.a.i.l.e<LocalDate> apiRequest = new b1.a.i.l.e<>();
        RequestCache<CourseId, LocalDate> requestCache = goingRepository.goingRequestCache;
        Intrinsics.d(apiRequest, "apiRequest");
        // The request is registered in goingRequestCache before the fetch starts, so the entry
        // exists while the fetch is in flight.
        requestCache.put(courseId, apiRequest);
        // The order of steps matters. The millis are converted to a JST date, then stored in
        // expiresCache, and then CourseCacheRemover drops the pending entry.
        goingRepository.apiClient.fetchGoingDate(courseId.rawValue).v(EpochMillisToLocalDate.INSTANCE).m(new CourseDateCacheConsumer(goingRepository, courseId)).j(new CourseCacheRemover(goingRepository, courseId)).B(b1.a.i.k.a.c_3).d(apiRequest);
        return apiRequest;
    }
}
