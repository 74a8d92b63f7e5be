/*
 * Receives three input-screen events: a created session with its id, a save, and a cancel.
 */
package app.selverix.dratavia.input

import app.report.textbook.TextBookReportCreateSessionId

interface DrataViaInputListener {
	fun onSessionCreated(screen: DrataViaInputScreen, textBookReportCreateSessionId: TextBookReportCreateSessionId)
	
	fun onSaved(screen: DrataViaInputScreen)
	
	fun onCancelled(screen: DrataViaInputScreen)
}
