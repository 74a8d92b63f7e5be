/*
 * Registers a purchase token with the payment API for the app's current subscription SKU. It reads
 * the package name, SKU code and token once, then sends them as a map through the repository's
 * withRetry.
 */
package app.payment.domain.impl.iab

import app.payment.domain.model.PurchaseToken
import jp.prideno.ecp.android.payment.infra.billingLibrary.toSubscriptionPlan

class AttachEsPermissionContinuation(
        private val repository: IabRepositoryImpl,
        private val purchaseToken: PurchaseToken
) {
    suspend fun attachEsPermission() {
        val requestState = repository.defaultState
        val packageName = repository.application.packageName
        val sku = repository.appFlavorProvider.get().toSubscriptionPlan()
        val token = purchaseToken.value
        repository.withRetry {
            repository.paymentApi.attachEsPermission(mapOf("packageName" to packageName, "sku" to sku.skuCode, "purchaseToken" to token))
        }
    }
}
