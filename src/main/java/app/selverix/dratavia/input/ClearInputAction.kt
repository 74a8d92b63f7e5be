package app.selverix.dratavia.input

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel

/**
 * Zero-argument action. Invoking it only calls viewModel.messages.emit().
 */
class ClearInputAction(private val viewModel: DrataViaInputViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.messages.emit()
	}
}
