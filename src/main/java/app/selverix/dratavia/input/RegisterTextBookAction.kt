/*
 * Zero-argument action holding one existing text book report, and invoking it passes that report
 * to viewModel.deleteSession.
 */
package app.selverix.dratavia.input

import app.report.textbook.TextBookReportDraft
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel

class RegisterTextBookAction(
	private val viewModel: DrataViaInputViewModel,
	private val textBook: TextBookReportDraft.ExistingTextBookReport
) : () -> Unit {
	override fun invoke() {
		this.viewModel.deleteSession(this.textBook)
	}
}
