/*
 * Groups a CourseRepository and a CurriculumSource as public constructor properties.
 */
package app.course.data.curriculum

import app.course.model2.CourseRepository
import app.curriculum.CurriculumSource

class MyCurriculumParams(
    val myCourseRepository: CourseRepository,
    @JvmField val getMyCurriculumsService: CurriculumSource,
)
