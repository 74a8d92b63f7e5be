/*
 * Groups the study records of one lesson group's lessons under its id and optional name.
 */
package homework.lessongroup

import app.curriculum.lessongroup.LessonGroupId
import homework.lesson.HomeworkLessonStudyRecord

data class HomeworkLessonGroupStudyRecord(
    val lessonGroupId: LessonGroupId,
    val lessonGroupName: String?,
    val lessonStudyRecords: List<HomeworkLessonStudyRecord>,
)
