/*
 * Declares fetching a lesson id from a descriptor as a Maybe; the signature is the same as
 * LessonLoader's loadLesson.
 */
package app.course.lesson

import app.curriculum.lessongroup.lesson.LessonId
import io.reactivex.rxjava3.core.Maybe
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

interface LessonSource {
    fun fetchLesson(data: LessonDescriptor): Maybe<LessonId>
}
