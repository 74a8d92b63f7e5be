/*
 * Maps a course to the lesson repository's observeCategoryProvider result for that course's id, so
 * an RxJava chain can move from a course to data keyed by it.
 */
package app.training.mapper.stats;

import app.course.model2.Course;
import app.course.model2.CourseId;
import app.room.model.EntityId;
import io.reactivex.rxjava3.functions.Function;

public final class DetailStatsMapper implements Function {
    public final CourseLessonUseCase courseLessonUseCase;

    public DetailStatsMapper(CourseLessonUseCase courseLessonUseCase) {
        this.courseLessonUseCase = courseLessonUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        CourseLessonUseCase courseLessonUseCase = this.courseLessonUseCase;
        EntityId course = (Course) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseLessonUseCase, "this$0");
        // The id is cast to CourseId, so a course whose id has another type fails here with a
        // ClassCastException.
        return courseLessonUseCase.getLessonRepository().observeCategoryProvider((CourseId) course.getId());
    }
}
