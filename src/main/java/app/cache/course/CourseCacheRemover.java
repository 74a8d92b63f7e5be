package app.cache.course;

import app.course.model2.CourseId;
import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

public final class CourseCacheRemover implements Action {
    public final GoingRepository owner;
    public final CourseId courseId;

    public CourseCacheRemover(GoingRepository goingRepository, CourseId courseId) {
        this.owner = goingRepository;
        this.courseId = courseId;
    }

    @Override // b1.a.i.d.Action
    public final void run() {
        GoingRepository goingRepository = this.owner;
        CourseId courseId = this.courseId;
        Intrinsics.e(goingRepository, "this$0");
        Intrinsics.e(courseId, "$courseId");
        // Removes only the pending request for this course. The date in expiresCache stays, unlike
        // in CourseCacheRemovalAction.
        goingRepository.goingRequestCache.requests.remove(courseId);
    }
}
