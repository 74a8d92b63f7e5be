/*
 * Callbacks for a candidate being selected, which also carries a report session id, and for one
 * being activated.
 */
package app.dratavia.textbook.candidate

import app.report.textbook.TextBookReportCreateSessionId

interface TextBookRegisterCallbacks {
    fun onItemSelected(event: TextBookCandidateEvent, sessionId: TextBookReportCreateSessionId)

    fun onItemActivated(event: TextBookCandidateEvent)
}
