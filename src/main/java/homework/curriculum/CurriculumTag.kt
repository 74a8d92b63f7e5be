/*
 * Declares lookups of homework study records, keyed by homework and curriculum ids and returned as
 * single-value Rx streams.
 */
package homework.curriculum

import app.curriculum.CurriculumId
import homework.course.HomeworkId
import io.reactivex.rxjava3.core.Single

/**
 * The homework curriculum study record repository.
 */
interface CurriculumTag {
    fun findByCurriculumId(homeworkId: HomeworkId, curriculumId: CurriculumId): Single<HomeworkCurriculumStudyRecord>
    /**
     * Narrows the lookup to one lesson by adding its lesson id.
     */
    fun findLessonRecord(homeworkId: HomeworkId, curriculumId: CurriculumId, lessonId: app.curriculum.lessongroup.lesson.LessonId): Single<homework.lesson.HomeworkLessonStudyRecord>
}
