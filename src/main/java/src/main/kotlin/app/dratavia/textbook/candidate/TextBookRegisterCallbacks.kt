package app.dratavia.textbook.candidate

import jp.prideno.ecp.android.selverix.domain.drataVia.textBookReport.TextBookReportCreateSessionId

/**
 * Only selection carries the report session id; activation needs just the event.
 */
internal interface TextBookRegisterCallbacks {
    fun onItemSelected(event: TextBookCandidateEvent, sessionId: TextBookReportCreateSessionId)

    fun onItemActivated(event: TextBookCandidateEvent)
}
