/*
 * Returns the DataSource's study record summary Single unchanged, adding no mapping, caching or
 * scheduling.
 */
package app.reminder.unit

import app.home.domain.DataSource
import app.study.model.StudyRecordSummary
import io.reactivex.rxjava3.core.Single

internal class StudyRecordSummaryUseCase(
    private val userLocalClient: DataSource
) {
    fun fetchStudyRecordSummary(): Single<StudyRecordSummary> =
        userLocalClient.getStudyRecordSummary()
}
