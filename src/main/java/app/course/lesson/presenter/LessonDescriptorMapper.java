/*
 * Checks whether a given lesson can be taken, reusing the course and curriculum ids of the
 * navigator's current FromHome descriptor. The lesson id is paired with the check's result so
 * later steps still know which lesson it was.
 */
package app.course.lesson.presenter;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import app.curriculum.lessongroup.lesson.LessonId;

public final class LessonDescriptorMapper implements Function {
    public final LessonNavigator presenter;

    public LessonDescriptorMapper(LessonNavigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object obj) {
        LessonId lessonId = (LessonId) obj;
        // currentLessonDescriptor must be non-null here, since its fields are read directly.
        LessonDescriptor.FromHome currentDescriptor = presenter.currentLessonDescriptor;
        // Same descriptor, pointing at the given lesson
        LessonDescriptor.FromHome descriptor = currentDescriptor.copy(currentDescriptor.getCourseId(), currentDescriptor.getCurriculumId(), lessonId);
        return presenter.checkCanTakeLessonUseCase.isLessonAccessible(descriptor).map(result -> new Pair<>(lessonId, result));
    }
}
