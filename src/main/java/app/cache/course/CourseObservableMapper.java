/*
 * Turns a Course into a Completable that runs CourseCacheRemovalAction for that course. Building
 * the Completable does nothing by itself: the removal happens only when it is subscribed, and it
 * happens again on every new subscription.
 */
package app.cache.course;

import app.course.model2.Course;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CourseObservableMapper implements Function {
    public final GoingRepository owner;

    public CourseObservableMapper(GoingRepository goingRepository) {
        this.owner = goingRepository;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        GoingRepository goingRepository = this.owner;
        Course course = (Course) obj;
        Intrinsics.checkNotNullParameter(goingRepository, "this$0");
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new CourseCacheRemovalAction(goingRepository, course));
    }
}
