/*
 * Maps a course to a lookup in the curriculum repository. The lookup uses the course's id and,
 * when one was given, a category id fixed at construction.
 */
package app.training.mapper.nullable;

import app.course.model.category.CategoryId;
import app.course.model2.Course;
import app.course.model2.CourseId;
import app.room.model.EntityId;
import io.reactivex.rxjava3.functions.Function;

public final class NullableResultMapper implements Function {
    public final CategoryId categoryId;
    public final CourseCurriculumUseCase courseCurriculumUseCase;

    public NullableResultMapper(CategoryId categoryId, CourseCurriculumUseCase courseCurriculumUseCase) {
        this.categoryId = categoryId;
        this.courseCurriculumUseCase = courseCurriculumUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        CategoryId categoryId = this.categoryId;
        CourseCurriculumUseCase courseCurriculumUseCase = this.courseCurriculumUseCase;
        EntityId course = (Course) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseCurriculumUseCase, "this$0");
        // A null categoryId means no category filter, so the lookup is by course alone; otherwise
        // both ids narrow it. Whatever the repository method returns is passed on unchanged.
        return categoryId == null ? courseCurriculumUseCase.getCurriculumRepository().findByCourseId((CourseId) course.getId()) : courseCurriculumUseCase.getCurriculumRepository().findByCourseIdAndCategoryId((CourseId) course.getId(), categoryId);
    }
}
