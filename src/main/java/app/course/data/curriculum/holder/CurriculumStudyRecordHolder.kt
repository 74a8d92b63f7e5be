package app.course.data.curriculum.holder

import app.curriculum.CurriculumId
import app.learning.mobile.core.data.study.record.model.curriculum.CurriculumStudyRecordSource

/**
 * Loads a curriculum's study records (the curriculum screen's load) from its CurriculumStudyRecordSource.
 */
class CurriculumStudyRecordHolder (
    private val curriculumStudyRecordRepository: CurriculumStudyRecordSource
) {
    fun execute(curriculumId: CurriculumId) = curriculumStudyRecordRepository.loadCurriculumStudyRecords(curriculumId)
}
