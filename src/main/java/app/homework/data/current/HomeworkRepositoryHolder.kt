/*
 * Holds one CourseTag, exposed as the read-only property homeworkRepository.
 */
package app.homework.data.current

import homework.course.CourseTag

class HomeworkRepositoryHolder(
    val homeworkRepository: CourseTag
)
