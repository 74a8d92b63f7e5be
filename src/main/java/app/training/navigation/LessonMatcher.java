package app.training.navigation;

import java.util.List;

import app.curriculum.lessongroup.LessonGroup;
import app.curriculum.lessongroup.lesson.Lesson;
import app.curriculum.lessongroup.lesson.LessonId;
import d1.i.f;
import d1.n.c.j;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;

public final class LessonMatcher implements b1.a.i.d.j {
  public final LessonDescriptor lessonDescriptor;

  /**
   * Returns true only when some group holds a lesson matching the descriptor and the lesson id
   * that f.r yields for that group's list matches it as well; false if no group holds it.
   */
  @Override public final Object apply(final Object input) {
    final LessonDescriptor lessonDescriptor = this.lessonDescriptor;
    final List<LessonGroup> groups = (List<LessonGroup>)input;
    j.e((Object)lessonDescriptor, "$lessonDescriptor");
    j.d(groups, "it");
    // the group that contains the described lesson
    LessonGroup matchingGroup = null;
    // The first group holding the lesson wins; later groups are never inspected.
    for (final LessonGroup group : groups) {
      boolean containsLesson = false;
      for (final Lesson lesson : group.lessons) {
        if (j.a(lesson.id, lessonDescriptor.getLessonId())) {
          containsLesson = true;
          break;
        }
      }
      if (containsLesson) {
        matchingGroup = group;
        break;
      }
    }
    final List<Lesson> lessons = matchingGroup == null ? null : matchingGroup.lessons;
    LessonId candidateId = null;
    if (lessons != null) {
      final Lesson lesson = (Lesson)f.r(lessons);
      if (lesson != null) {
        candidateId = (LessonId)lesson.id;
      }
    }
    return j.a(candidateId, lessonDescriptor.getLessonId());
  }

  public LessonMatcher(final LessonDescriptor lessonDescriptor) {
    this.lessonDescriptor = lessonDescriptor;
  }
}
