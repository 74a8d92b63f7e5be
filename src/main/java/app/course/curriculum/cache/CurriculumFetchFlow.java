/*
 * Given the app flavor, decides which category, if any, should narrow a course's curriculum list
 * and emits it wrapped in NullableCategory. Only the FourSkills and Student flavors ask the
 * owner's category repository. Every other flavor, and a null flavor, emits an empty wrapper at
 * once. CurriculumLoadMapper then uses the wrapper to choose the repository query.
 */
package app.course.curriculum.cache;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;

import app.course.model2.CourseId;
import app.model.exam.AppFlavor;

public final class CurriculumFetchFlow implements Function {
    public final CourseId courseId;
    public final CurriculumsByCourseFinder owner;

    public CurriculumFetchFlow(CurriculumsByCourseFinder curriculumsByCourseFinder, CourseId courseId2) {
        this.owner = curriculumsByCourseFinder;
        this.courseId = courseId2;
    }

    @Override
    public final Object apply(Object obj) {
        CurriculumsByCourseFinder curriculumsByCourseFinder = this.owner;
        CourseId courseId2 = this.courseId;
        AppFlavor appFlavor = (AppFlavor) obj;
        Intrinsics.checkNotNullParameter(curriculumsByCourseFinder, "this$0");
        Intrinsics.checkNotNullParameter(courseId2, "$courseId");
        int i;
        if (appFlavor == null) {
            i = -1;
        } else {
            // The flavor becomes a code: 1 for FourSkills, 2 for Student and 0 for any other; a
            // null flavor gets -1, and codes 0 and -1 take the same branch.
            i = appFlavor == AppFlavor.FourSkills ? 1 : appFlavor == AppFlavor.Student ? 2 : 0;
        }
        Single single;
        if (i != 1 && i != 2) {
            CurriculumsByCourseFinder.NullableCategory nullableCategory = new CurriculumsByCourseFinder.NullableCategory(null);
            single = new SingleJust<>(nullableCategory);
        } else {
            Maybe maybe = curriculumsByCourseFinder.myCategoryRepository.observeCategoryProvider(courseId2).map(CurriculumsByCourseFinder.NullableCategory::new);
            CurriculumsByCourseFinder.NullableCategory nullableCategory2 = new CurriculumsByCourseFinder.NullableCategory(null);
            // When the category source completes with no value, switchIfEmpty supplies an empty
            // wrapper, so the Single still emits rather than ending empty; errors from the source
            // pass through.
            single = maybe.switchIfEmpty(new SingleJust<>(nullableCategory2));
        }
        return single;
    }
}
