/*
 * Pairs a curriculum's id and name with its lesson group study records, each of which nests the
 * records of its lessons.
 */
package homework.curriculum

import app.curriculum.CurriculumId
import homework.lessongroup.HomeworkLessonGroupStudyRecord

data class HomeworkCurriculumStudyRecord(
    val curriculumId: CurriculumId,
    val curriculumName: String,
    val lessonGroupStudyRecords: List<HomeworkLessonGroupStudyRecord>,
)
