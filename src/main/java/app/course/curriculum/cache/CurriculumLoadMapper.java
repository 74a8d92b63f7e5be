/*
 * Takes the optional category chosen by CurriculumFetchFlow and queries the owner's curriculum
 * repository for the course, narrowed by that category when one is present. It then keeps only the
 * visible curriculums.
 */
package app.course.curriculum.cache;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.course.model2.CourseId;
import app.course.model.category.CategoryId;
import app.room.model.EntityId;

public final class CurriculumLoadMapper implements Function {
    public final CourseId courseId;
    public final CurriculumsByCourseFinder owner;

    public CurriculumLoadMapper(CurriculumsByCourseFinder curriculumsByCourseFinder, CourseId courseId2) {
        this.owner = curriculumsByCourseFinder;
        this.courseId = courseId2;
    }

    @Override
    public final Object apply(Object obj) {
        CurriculumsByCourseFinder curriculumsByCourseFinder = this.owner;
        CourseId courseId2 = this.courseId;
        CurriculumsByCourseFinder.NullableCategory nullableCategory = (CurriculumsByCourseFinder.NullableCategory) obj;
        Intrinsics.checkNotNullParameter(curriculumsByCourseFinder, "this$0");
        Intrinsics.checkNotNullParameter(courseId2, "$courseId");
        EntityId entityId = nullableCategory.getValue();
        // An empty wrapper selects the course-wide query; otherwise the category's id, cast to
        // CategoryId, selects the course-and-category query.
        Single single = entityId == null ? curriculumsByCourseFinder.curriculumRepository.findByCourseId(courseId2) : curriculumsByCourseFinder.curriculumRepository.findByCourseIdAndCategoryId(courseId2, (CategoryId) entityId.getId());
        // Visibility is filtered after loading, so a list of five with two hidden emits three.
        return single.map(PublishedCurriculumFilter.instance);
    }
}
