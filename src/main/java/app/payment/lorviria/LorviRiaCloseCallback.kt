/*
 * Adapts the LorviRia view model to a plain no-argument callback that emits its close event when
 * invoked.
 */
package app.payment.lorviria

import jp.prideno.ecp.android.payment.ui.lorviRiaDialog.LorviRiaViewModel

class LorviRiaCloseCallback(
    private val viewModel: LorviRiaViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.closeEvent.emit()
    }
}
