/*
 * Records one lesson's study state: its mastery, plus an optional lesson number, last study date,
 * and next and previous lesson ids.
 */
package homework.lesson

import app.curriculum.lessongroup.lesson.LessonId
import java.time.LocalDate

data class HomeworkLessonStudyRecord(
    val lessonId: LessonId,
    val lessonNumber: String?,
    val lessonName: String,
    val isMastered: Boolean,
    val lastStudiedAt: LocalDate?,
    val nextLessonId: LessonId?,
    val prevLessonId: LessonId?,
)
