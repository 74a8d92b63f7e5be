/*
 * Supplies, for one curriculum id, a Single that emits a list of CurriculumTorveRiaStudyRecord
 * groups.
 */
package app.learning.mobile.core.data.study.record.model.torveria.curriculum

import app.curriculum.CurriculumId
import io.reactivex.rxjava3.core.Single

interface CurriculumTorveRiaStudyRecordSource {
    fun loadCurriculumReviewTrainings(curriculumId: CurriculumId): Single<List<CurriculumTorveRiaStudyRecord>>
}
