/*
 * Stores a loaded date in the repository's expiring cache under the captured course id.
 * CourseLoadFunction attaches it with doOnSuccess, so it runs only when a load succeeds, and it
 * runs before the waiting SingleSubject receives the same date.
 */
package app.cache.course;

import app.course.model2.CourseId;
import app.cache.ExpiresCache;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;

public final class CourseDateCacheConsumer implements Consumer {
    public final GoingRepository owner;
    public final CourseId courseId;

    public CourseDateCacheConsumer(GoingRepository goingRepository, CourseId courseId) {
        this.owner = goingRepository;
        this.courseId = courseId;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        GoingRepository goingRepository = this.owner;
        CourseId courseId = this.courseId;
        LocalDate it = (LocalDate) obj;
        Intrinsics.checkNotNullParameter(goingRepository, "this$0");
        Intrinsics.checkNotNullParameter(courseId, "$courseId");
        ExpiresCache<CourseId, LocalDate> expiringCache = goingRepository.expiresCache;
        // A null date throws NullPointerException here, so nothing is put into the cache for that
        // course.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        expiringCache.put(courseId, it);
    }
}
