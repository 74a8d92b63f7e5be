/*
 * Dialog retry listener; invoking it just calls emit on the view model's messages.
 */
package app.payment.selectplan

import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel

class SelectPlanRetry(
    private val viewModel: SelectPlanViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.messages.emit()
    }
}
