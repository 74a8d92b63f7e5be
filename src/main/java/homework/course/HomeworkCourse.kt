/*
 * Holds one homework course with its date range, lesson progress, curricula, author, open or
 * closed status and visibility, and derives completion from the lesson counts.
 */
package homework.course

import app.room.model.EntityId
import homework.curriculum.HomeworkCurriculum
import java.time.LocalDate

class HomeworkCourse(
    id: HomeworkCourseId,
    val name: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    @JvmField val masteredLessonCount: Int,
    val totalLessonCount: Int,
    @JvmField val curricula: List<HomeworkCurriculum>,
    val comment: String,
    @JvmField val authorName: String,
    val status: Status,
    val isVisible: Boolean,
) : EntityId<HomeworkCourseId>(id) {
    /**
     * A course with zero total lessons never counts as completed; 5 of 5 mastered is completed, 4
     * of 5 is not.
     */
    val isCompleted = totalLessonCount != 0 && masteredLessonCount == totalLessonCount

    enum class Status {
        Open,
        Closed,
    }
}
