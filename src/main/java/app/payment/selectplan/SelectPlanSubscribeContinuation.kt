package app.payment.selectplan

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.billing.toSubscriptionPlan
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.payment.infra.billingLibrary.UpdatedPurchaseEvent
import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel
import kotlinx.coroutines.launch

suspend fun SelectPlanViewModel.subscribeClick(
    activity: Activity
) = runCatching {
    val sku = toSubscriptionPlan(
        flavorProvider.get()
    )

    billingPlayStoreLauncher.setUpBillingClient(
        skuType = sku
    ) { event ->
        when (event) {
            is UpdatedPurchaseEvent.Cancelled -> {}
            is UpdatedPurchaseEvent.Failure -> {
                onErrorMessageStateEvent(
                    ScreenState.ErrorMessage.ThrowableMessage(event.exception)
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
