package app.learning.mobile.core.data.study.record.model.torveria.curriculum

import app.curriculum.CurriculumId
import b1.a.i.b.s

interface CurriculumTorveRiaStudyRecordSource {
    /**
     * Returns a list, so one curriculum id can yield several grouped records.
     */
    fun loadCurriculumReviewTrainings(curriculumId: CurriculumId): s<List<CurriculumTorveRiaStudyRecord>>
}
