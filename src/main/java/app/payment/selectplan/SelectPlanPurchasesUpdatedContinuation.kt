/*
 * After a successful purchase, hands its purchase token to the subscribe use case. It then signals
 * the subscribe state if that succeeds, or shows the thrown error if it fails.
 */
package app.payment.selectplan

import app.ui.observer.ScreenState
import app.billing.purchase.PurchaseResult as UpdatedPurchaseEvent
import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel

suspend fun SelectPlanViewModel.purchasesUpdated(
    purchaseEvent: UpdatedPurchaseEvent.Success
) = runCatching {
    subscribeIabUseCase(purchaseEvent.purchaseToken)
}.onSuccess {
    onSubscribeStateEvent()
}.onFailure {
    onErrorMessageStateEvent(
        ScreenState.ErrorMessage.ThrowableMessage(it)
    )
}
