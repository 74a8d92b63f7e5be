package app.homework.route

import homework.course.HomeworkCourseId
import java.io.Serializable

/**
 * Serializable so a target can be carried in an Intent extra or Bundle.
 */
sealed class HomeworkTarget: Serializable {
    /**
     * Default homework target
     */
    object DefaultHomework: HomeworkTarget()

    /**
     * Specific homework target
     */
    data class Specific(val homeworkId: HomeworkCourseId): HomeworkTarget()

    /**
     * All homework target
     */
    object AllHomework: HomeworkTarget()
}
