/*
 * Supplies all curricula of one course as a single Rx emission.
 */
package app.curriculum

import app.course.model2.CourseId
import io.reactivex.rxjava3.core.Single

interface CurriculumSource {
    fun getCurriculums(courseId: CourseId): Single<List<Curriculum>>
}
