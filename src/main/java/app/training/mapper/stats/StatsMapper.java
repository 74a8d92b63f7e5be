/*
 * Maps a course to the category repository's observeCategories result for that course's id, so an
 * RxJava chain can move from a course to its categories.
 */
package app.training.mapper.stats;

import app.course.model2.Course;
import app.course.model2.CourseId;
import app.room.model.EntityId;
import io.reactivex.rxjava3.functions.Function;

public final class StatsMapper implements Function {
    public final CourseCategoryUseCase courseCategoryUseCase;

    public StatsMapper(CourseCategoryUseCase courseCategoryUseCase) {
        this.courseCategoryUseCase = courseCategoryUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        CourseCategoryUseCase courseCategoryUseCase = this.courseCategoryUseCase;
        EntityId course = (Course) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseCategoryUseCase, "this$0");
        // The course's id is cast to CourseId before the lookup, so an id of another type fails
        // with a ClassCastException.
        return courseCategoryUseCase.getCategoryRepository().observeCategories((CourseId) course.getId());
    }
}
