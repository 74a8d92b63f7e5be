/*
 * Holds aggregate study counts and times, with two flags recomputed on each read.
 */
package app.study.model

data class StudyRecordSummary(
    val totalStudiedCount: Long,
    val totalStudyElapsedTime: Long,
    val totalApplicationStudyElapsedTime: Long,
    val continuousStudyCount: Long,
    val continuousStudyCountBestRecord: Long,
    @JvmField val studyContinuationDaysAfterRestored: Int?,
) {
    /**
     * Ties count as a best record, so a count of 5 against a best of 5 gives true.
     */
    val isContinuousStudyBestRecord: Boolean
        get() = continuousStudyCount >= continuousStudyCountBestRecord
    val hasStudyContinuationDays: Boolean
        get() = studyContinuationDaysAfterRestored != null
}
