/*
 * Loads a curriculum's lesson groups, or one lesson by curriculum and lesson ID, each as a single
 * Rx emission.
 */
package app.curriculum.lessongroup

import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.Lesson
import app.curriculum.lessongroup.lesson.LessonId
import io.reactivex.rxjava3.core.Single

/**
 * Repository of lesson groups
 */
interface LessonGroupRepository {
    fun getLessonGroups(curriculumId: CurriculumId): Single<List<LessonGroup>>
    fun getLesson(curriculumId: CurriculumId, lessonId: LessonId): Single<Lesson>
}
