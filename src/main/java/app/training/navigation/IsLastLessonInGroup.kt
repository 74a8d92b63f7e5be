/*
 * Loads all lesson groups of the descriptor's curriculum and lets LessonMatcher, built from that
 * descriptor, decide the Boolean that isLastLesson emits.
 */
package app.training.navigation

import app.curriculum.lessongroup.LessonGroupRepository
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

class IsLastLessonInGroup(
  private val lessonGroupRepository: LessonGroupRepository
) {
  fun isLastLesson(lessonDescriptor: LessonDescriptor): Single<Boolean> {
    return lessonGroupRepository
      .getLessonGroups(lessonDescriptor.curriculumId)
      .map { LessonMatcher(lessonDescriptor).apply(it) as Boolean }
  }
}
