/*
 * Holds one CurriculumTag as the read-only property homeworkStudyRecordRepository.
 */
package t.a.a.a.a2.f.b.homework.studyrecord

import homework.curriculum.CurriculumTag

class HomeworkStudyRecordHolder(
    val homeworkStudyRecordRepository: CurriculumTag
)
