/*
 * Holds a CourseRepository as a public constructor property and declares no behavior.
 */
package app.course.data

import app.course.model2.CourseRepository

class GetCourseIdUseCase(
    val courseRepository: CourseRepository
)
