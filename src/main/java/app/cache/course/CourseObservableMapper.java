package app.cache.course;

import app.course.model2.Course;
import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

public final class CourseObservableMapper implements Function {
    public final GoingRepository owner;

    public CourseObservableMapper(GoingRepository goingRepository) {
        this.owner = goingRepository;
    }

    @Override // b1.a.i.d.Function
    public final Object apply(Object obj) {
        GoingRepository goingRepository = this.owner;
        Course course = (Course) obj;
        Intrinsics.e(goingRepository, "this$0");
        // Wraps a CourseCacheRemovalAction, which drops both the pending request and the cached
        // date for this course.
        return new b1.a.i.e.e.a.j(new CourseCacheRemovalAction(goingRepository, course));
    }
}
