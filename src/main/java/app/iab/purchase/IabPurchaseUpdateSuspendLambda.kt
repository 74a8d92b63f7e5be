/*
 * Sends a successful purchase's token to the view model's subscribe use case, then fires the
 * purchase event or posts the thrown error as an error-message state.
 */
package app.iab.purchase

import app.billing.purchase.PurchaseResult
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import app.ui.observer.ScreenState.ErrorMessageState
import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionViewModel

internal suspend fun IabSubscriptionViewModel.purchaseUpdate(
    purchaseUpdate: PurchaseResult.Success
) = runCatching {
    subscribeIabUseCase(
        purchaseToken = purchaseUpdate.purchaseToken
    )
}.onSuccess {
    // Reached only when the use case returned without throwing.
    purchaseEvent.emit()
}.onFailure { throwable ->
    events.setValue(ErrorMessageState(ThrowableMessage(throwable)))
}
