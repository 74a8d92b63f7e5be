/*
 * Models a purchase outcome as success with its token, cancellation, or failure holding an
 * exception.
 */
package app.billing.purchase

import app.payment.domain.model.PurchaseToken

sealed class PurchaseResult {
    data class Success(val purchaseToken: PurchaseToken) : PurchaseResult()
    object Cancelled : PurchaseResult()
    data class Failure(val e: Exception) : PurchaseResult()
}
