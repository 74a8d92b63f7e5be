package app.learning.mobile.core.data.study.record.model.curriculum

import app.curriculum.CurriculumId
import b1.a.i.b.s

interface CurriculumStudyRecordSource {
    /**
     * Loads a single study summary per curriculum, unlike the review source, which returns a list.
     */
    fun loadCurriculumStudyRecords(curriculumId: CurriculumId): s<CurriculumStudyRecord>
}
