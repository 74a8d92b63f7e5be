/*
 * Wraps the select-plan view model as a no-argument callback that fires its close event.
 */
package app.payment.selectplan

import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel

class SelectPlanCloseCallback(
    private val viewModel: SelectPlanViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onCloseSelectPlanEvent()
    }
}
