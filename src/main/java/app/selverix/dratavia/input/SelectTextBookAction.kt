/*
 * Zero-argument action holding one TextBookReportDraft, and invoking it passes that draft to
 * viewModel.updateSession.
 */
package app.selverix.dratavia.input

import app.report.textbook.TextBookReportDraft
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel

class SelectTextBookAction(
	private val viewModel: DrataViaInputViewModel,
	private val textBookId: TextBookReportDraft
) : () -> Unit {
	override fun invoke() {
		this.viewModel.updateSession(this.textBookId)
	}
}
