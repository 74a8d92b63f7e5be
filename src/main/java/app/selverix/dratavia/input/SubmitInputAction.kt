/*
 * Zero-argument action whose invocation only calls viewModel.saveSession.
 */
package app.selverix.dratavia.input

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel

class SubmitInputAction(private val viewModel: DrataViaInputViewModel) : () -> Unit {
	override fun invoke() {
		this.viewModel.saveSession()
	}
}
