/*
 * Tells whether the lesson named by the stored descriptor is the last lesson of the lesson group
 * that contains it. It finds the first group holding a lesson with that id, takes that group's
 * last lesson and compares the ids.
 */
package app.training.navigation;

import java.util.List;

import app.curriculum.lessongroup.LessonGroup;
import app.curriculum.lessongroup.lesson.Lesson;
import app.curriculum.lessongroup.lesson.LessonId;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;

public final class LessonMatcher implements io.reactivex.rxjava3.functions.Function {
  public final LessonDescriptor lessonDescriptor;

  @Override public final Object apply(final Object input) {
    final LessonDescriptor lessonDescriptor = this.lessonDescriptor;
    final List<LessonGroup> groups = (List<LessonGroup>)input;
    Intrinsics.checkNotNullParameter((Object)lessonDescriptor, "$lessonDescriptor");
    Intrinsics.checkNotNullExpressionValue(groups, "it");
    // the group that contains the described lesson
    LessonGroup matchingGroup = null;
    for (final LessonGroup group : groups) {
      boolean containsLesson = false;
      for (final Lesson lesson : group.getLessons()) {
        if (Intrinsics.areEqual(lesson.getId(), lessonDescriptor.getLessonId())) {
          containsLesson = true;
          break;
        }
      }
      if (containsLesson) {
        matchingGroup = group;
        break;
      }
    }
    // No containing group, or a group with an empty lesson list, leaves candidateId null, which
    // Intrinsics.areEqual treats as unequal to any non-null lesson id, giving false.
    final List<Lesson> lessons = matchingGroup == null ? null : matchingGroup.getLessons();
    LessonId candidateId = null;
    if (lessons != null) {
      final Lesson lesson = CollectionsKt.lastOrNull(lessons);
      if (lesson != null) {
        candidateId = lesson.getId();
      }
    }
    // Example: a group with lessons A, B, C gives true for descriptor C and false for A or B.
    return Intrinsics.areEqual(candidateId, lessonDescriptor.getLessonId());
  }

  public LessonMatcher(final LessonDescriptor lessonDescriptor) {
    this.lessonDescriptor = lessonDescriptor;
  }
}
