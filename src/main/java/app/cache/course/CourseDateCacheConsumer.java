package app.cache.course;

import app.course.model2.CourseId;
import app.cache.ExpiringCache;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;
import j$.time.LocalDate;

public final class CourseDateCacheConsumer implements Consumer {
    public final GoingRepository owner;
    public final CourseId courseId;

    public CourseDateCacheConsumer(GoingRepository goingRepository, CourseId courseId) {
        this.owner = goingRepository;
        this.courseId = courseId;
    }

    @Override // b1.a.i.d.Consumer
    public final void accept(Object obj) {
        GoingRepository goingRepository = this.owner;
        CourseId courseId = this.courseId;
        // In CourseLoadFunction's chain the value comes from EpochMillisToLocalDate, so it arrives
        // as a LocalDate.
        LocalDate it = (LocalDate) obj;
        Intrinsics.e(goingRepository, "this$0");
        Intrinsics.e(courseId, "$courseId");
        ExpiringCache<CourseId, LocalDate> expiringCache = goingRepository.expiresCache;
        Intrinsics.d(it, "it");
        // Each successful fetch records its date in expiresCache under this course id.
        expiringCache.put(courseId, it);
    }
}
