/*
 * Declares the source that yields one CurriculumStudyRecord for a curriculum id, emitted through a
 * Single.
 */
package app.learning.mobile.core.data.study.record.model.curriculum

import app.curriculum.CurriculumId
import io.reactivex.rxjava3.core.Single

interface CurriculumStudyRecordSource {
    fun loadCurriculumStudyRecords(curriculumId: CurriculumId): Single<CurriculumStudyRecord>
}
