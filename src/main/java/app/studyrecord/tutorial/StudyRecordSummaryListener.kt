package app.studyrecord.tutorial

/**
 * A callback through which one study record summary event is delivered to its receiver.
 */
interface StudyRecordSummaryListener {
    fun onAction(event: StudyRecordSummaryEvents)
}
