/*
 * Drives subscription purchases. On construction it derives the SKU plan from the flavor model and
 * registers onPurchasesUpdated with the billing launcher. iabSubscribe then starts the store flow,
 * and the launcher's callback sends success to server-side completion followed by purchaseEvent,
 * failure to the shared events state, and cancellation to nothing. The billing client connection
 * is ended when the view model is cleared.
 */
package jp.prideno.ecp.android.payment.ui.iab

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.billing.purchase.BillingPlayStoreLauncher
import app.flavor.ModelProvider
import app.payment.domain.model.SubscriptionSku
import jp.prideno.ecp.android.payment.infra.billingLibrary.toSubscriptionPlan
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import app.usecase.iab.RestoreIabUseCase
import app.usecase.iab.SubscribeIabUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.billing.purchase.PurchaseResult
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import kotlinx.coroutines.launch

/**
 * Iab Subscription
 */
@HiltViewModel
class IabSubscriptionViewModel @Inject constructor(
    private val appFlavorProvider: ModelProvider,
    internal val subscribeIabUseCase: SubscribeIabUseCase,
    internal val restoreIabUseCase: RestoreIabUseCase,
    internal val billingPlayStoreLauncher: BillingPlayStoreLauncher
) : BaseLdViewModel() {

    val purchaseEvent = UnitLiveEvent()

    val restoreEvent = UnitLiveEvent()

    /**
     * Computed once at construction and passed to the launcher as the SKU.
     */
    val billingClientWrapper: SubscriptionSku =
        appFlavorProvider.get().toSubscriptionPlan()

    /**
     * Setup runs before any call to iabSubscribe can happen, so the listener is registered before
     * a purchase can be started.
     */
    init {
        billingPlayStoreLauncher.setUpBillingClient(
            sku = billingClientWrapper,
            purchaseListener = ::onPurchasesUpdated
        )
    }

    fun iabSubscribe(activity: Activity) {
        // Launched in viewModelScope, so the coroutine is cancelled if the view model is cleared.
        viewModelScope.launch {
            billingPlayStoreLauncher.startBilling(activity)
        }
    }

    private fun onPurchasesUpdated(result: PurchaseResult) {
        // A failure sets an ErrorMessageState on events, which the fragment shows through its
        // error handler. A cancellation is ignored.
        when (result) {
            is PurchaseResult.Success -> {
                // The callback is not suspending, so the server call runs in a new coroutine.
                viewModelScope.launch {
                    iabPurchaseUpdate(result)
                }
            }
            is PurchaseResult.Failure ->
                events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(result.e))
            is PurchaseResult.Cancelled -> {}
        }
    }

    // Completes the purchase on the server side, then notifies the screen.
    private suspend fun iabPurchaseUpdate(result: PurchaseResult.Success) {
        subscribeIabUseCase.invoke(result.purchaseToken)
        // Reached only after invoke returns normally. An exception from it skips this emit.
        purchaseEvent.emit()
    }

    override fun onCleared() {
        // Ends the connection to the billing client opened during setup in init.
        billingPlayStoreLauncher.billingClient.endConnection()
    }
}
