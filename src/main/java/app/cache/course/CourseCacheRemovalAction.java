/*
 * Drops everything cached for one course. It removes the course id from both the in-flight request
 * cache and the expiring date cache of the owning repository, so neither a pending request nor a
 * stored date is kept for it.
 */
package app.cache.course;

import app.course.model2.Course;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CourseCacheRemovalAction implements Action {
    public final GoingRepository owner;
    public final Course textBook;

    public CourseCacheRemovalAction(GoingRepository goingRepository, Course course) {
        this.owner = goingRepository;
        this.textBook = course;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        GoingRepository goingRepository = this.owner;
        Course course = this.textBook;
        Intrinsics.checkNotNullParameter(goingRepository, "this$0");
        // The course must be non-null; getId() is called on it with no prior check, so a null
        // course throws here before either cache is touched.
        goingRepository.goingRequestCache.requests.remove(course.getId());
        goingRepository.expiresCache.items.remove(course.getId());
    }
}
