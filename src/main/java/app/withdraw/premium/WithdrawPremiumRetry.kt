/*
 * Retry listener for the withdrawal error dialog; invoking it calls emit on the view model's
 * messages.
 */
package app.withdraw.premium

import jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationViewModel

class WithdrawPremiumRetry(
    private val viewModel: WithdrawPremiumExplanationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.messages.emit()
    }

}
