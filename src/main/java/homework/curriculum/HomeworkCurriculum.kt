/*
 * Summarizes one curriculum in a homework course: its name and mastered versus total lesson
 * counts.
 */
package homework.curriculum

import app.curriculum.CurriculumId

data class HomeworkCurriculum(
    val curriculumId: CurriculumId,
    val name: String,
    val masterLessonCount: Int,
    val totalLessonCount: Int,
)
