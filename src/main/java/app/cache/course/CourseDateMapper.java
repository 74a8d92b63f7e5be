/*
 * For each Course, builds the source of its current date. It passes the expiring cache's observed
 * value for the course id to UtilsKt.switchIfEmptyDeferred, with a CachedOrNewRequest for the same
 * repository and course as the alternative.
 */
package app.cache.course;

import app.course.model2.Course;
import app.util.UtilsKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDateMapper implements Function {
    public final GoingRepository owner;

    public CourseDateMapper(GoingRepository goingRepository) {
        this.owner = goingRepository;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        GoingRepository goingRepository = this.owner;
        Course course = (Course) obj;
        Intrinsics.checkNotNullParameter(goingRepository, "this$0");
        return UtilsKt.switchIfEmptyDeferred(goingRepository.expiresCache.observe(course.getId()), new CachedOrNewRequest(goingRepository, course));
    }
}
