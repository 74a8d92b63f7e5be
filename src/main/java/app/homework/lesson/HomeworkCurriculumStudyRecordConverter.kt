/*
 * Builds a curriculum study record from its JSON response, with each lesson nested under a lesson
 * group derived from the lesson's group name.
 */
package app.homework.lesson

import app.curriculum.CurriculumId
import app.curriculum.lessongroup.LessonGroupId
import app.curriculum.lessongroup.lesson.LessonId
import app.homework.json.HomeworkCurriculumStudyRecordJson
import app.time.zone.TimeZones
import homework.curriculum.HomeworkCurriculumStudyRecord
import homework.lesson.HomeworkLessonStudyRecord
import homework.lessongroup.HomeworkLessonGroupStudyRecord
import java.time.Instant

object HomeworkCurriculumStudyRecordConverter {

    /** Lessons are grouped by lesson group name in first-seen order; dates are in the system zone. */
    fun convertToDomainModel(json: HomeworkCurriculumStudyRecordJson): HomeworkCurriculumStudyRecord {
        // This id is reused inside every LessonGroupId, so equal group names in different
        // curricula still give distinct group ids.
        val curriculumId = CurriculumId(json.item.curriculum.id)
        // groupBy keeps keys in first-seen order and keeps each group's lessons in input order:
        // lessons in groups A, B, A give [A: first, third] and [B: second].
        val groups = json.item.lessons.items.groupBy { it.lesson.groupName }.map { (groupName, records) ->
            HomeworkLessonGroupStudyRecord(LessonGroupId(curriculumId, groupName), groupName, records.map {
                // A null lastStudiedAt gives a null date, and null next or previous lesson ids
                // stay null; epoch millis become a local date, so the same instant can fall on
                // different dates on devices in different zones.
                HomeworkLessonStudyRecord(
                    LessonId(it.lesson.id),
                    it.lesson.lessonNumber,
                    it.lesson.name,
                    it.isMastered,
                    it.lastStudiedAt?.let { at -> Instant.ofEpochMilli(at).atZone(TimeZones.getSystemZone()).toLocalDate() },
                    it.lesson.nextLessonId?.let(::LessonId),
                    it.lesson.prevLessonId?.let(::LessonId),
                )
            })
        }
        return HomeworkCurriculumStudyRecord(curriculumId, json.item.curriculum.name, groups)
    }
}
