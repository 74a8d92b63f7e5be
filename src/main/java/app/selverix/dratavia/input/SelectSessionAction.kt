/*
 * Zero-argument action holding one DisplayCount, and invoking it passes that value to
 * viewModel.saveTimeType.
 */
package app.selverix.dratavia.input

import app.report.textbook.period.DisplayCount
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel

class SelectSessionAction(
	private val viewModel: DrataViaInputViewModel,
	private val session: DisplayCount
) : () -> Unit {
	override fun invoke() {
		this.viewModel.saveTimeType(this.session)
	}
}
