/*
 * Starts a subscription purchase. It derives the SKU from the flavor, registers a purchase
 * listener on the billing launcher, and then opens the billing flow from the given activity. The
 * listener ignores cancellation, shows failures as errors, and on success hands the purchase to
 * purchasesUpdated.
 */
package app.payment.selectplan

import android.app.Activity
import androidx.lifecycle.viewModelScope
import jp.prideno.ecp.android.payment.infra.billingLibrary.toSubscriptionPlan
import app.ui.observer.ScreenState
import app.billing.purchase.PurchaseResult as UpdatedPurchaseEvent
import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel
import kotlinx.coroutines.launch

suspend fun SelectPlanViewModel.subscribeClick(
    activity: Activity
) = runCatching {
    val sku = flavorProvider.get().toSubscriptionPlan()

    billingPlayStoreLauncher.setUpBillingClient(
        sku = sku
    ) { event ->
        when (event) {
            is UpdatedPurchaseEvent.Cancelled -> {}
            is UpdatedPurchaseEvent.Failure -> {
                onErrorMessageStateEvent(
                    ScreenState.ErrorMessage.ThrowableMessage(event.e)
                )
            }
            is UpdatedPurchaseEvent.Success -> viewModelScope.launch {
                purchasesUpdated(event)
            }
        }
    }
    billingPlayStoreLauncher.startBilling(activity)
}.onFailure {
    onErrorMessageStateEvent(
        ScreenState.ErrorMessage.ThrowableMessage(it)
    )
}
