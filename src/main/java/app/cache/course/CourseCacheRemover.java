/*
 * Removes one course id from the repository's pending-request cache and leaves the expiring date
 * cache alone. CourseLoadFunction attaches it with doFinally, so the entry goes away once the API
 * call succeeds, fails or is disposed, while any date already stored stays cached.
 */
package app.cache.course;

import app.course.model2.CourseId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CourseCacheRemover implements Action {
    public final GoingRepository owner;
    public final CourseId courseId;

    public CourseCacheRemover(GoingRepository goingRepository, CourseId courseId) {
        this.owner = goingRepository;
        this.courseId = courseId;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        GoingRepository goingRepository = this.owner;
        CourseId courseId = this.courseId;
        Intrinsics.checkNotNullParameter(goingRepository, "this$0");
        Intrinsics.checkNotNullParameter(courseId, "$courseId");
        goingRepository.goingRequestCache.requests.remove(courseId);
    }
}
