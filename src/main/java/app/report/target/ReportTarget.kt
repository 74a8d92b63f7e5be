/*
 * Models a report entry as either a LessonTarget or a NormeMexTarget. The class is sealed, so no
 * other subtypes exist. Each holds a TargetId that is passed to EntityId, and a duration read
 * through getDuration.
 */
package app.report.target

import app.curriculum.CurriculumId
import app.room.model.EntityId

sealed class ReportTarget(private val reportId: TargetId) : EntityId<TargetId>(reportId) {

    class LessonTarget(
        reportId: TargetId,
        val curriculumId: CurriculumId,
        val name: String,
        val description: String?,
        private val duration: Long
    ) : ReportTarget(reportId) {
        override fun getDuration(): Long {
            return duration
        }
    }

    class NormeMexTarget(
        reportId: TargetId, val normeMexName: String, val name: String, private val duration: Long
    ) : ReportTarget(reportId) {
        override fun getDuration(): Long {
            return duration
        }
    }

    /**
     * Open, so subtypes may override it; by default it returns the id kept privately from the
     * constructor.
     */
    open fun getReportId(): TargetId {
        return reportId
    }

    /**
     * Each subtype returns its private constructor value unchanged.
     */
    abstract fun getDuration(): Long
}
