package app.selverix.dratavia.input

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel

/**
 * Invoking it only calls viewModel.messages.emit(). Nothing else happens here.
 */
class FinishInputAction(private val viewModel: DrataViaInputViewModel) : () -> Unit {
	override fun invoke() {
		this.viewModel.messages.emit()
	}
}
