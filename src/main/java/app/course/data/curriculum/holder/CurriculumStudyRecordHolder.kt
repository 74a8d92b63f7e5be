package app.course.data.curriculum.holder

import app.learning.mobile.core.data.study.record.model.curriculum.CurriculumStudyRecordSource

/**
 * Keeps a CurriculumStudyRecordSource privately; it has no methods.
 */
class CurriculumStudyRecordHolder (
    private val curriculumStudyRecordRepository: CurriculumStudyRecordSource
)
