/*
 * Retry listener for the subscription receipt screen; invoking it calls emit on the view model's
 * messages.
 */
package app.subscription.receipt

import jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptViewModel

class SubscriptionReceiptRetry(
    private val viewModel: SubscriptionReceiptViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.messages.emit()
    }
}
