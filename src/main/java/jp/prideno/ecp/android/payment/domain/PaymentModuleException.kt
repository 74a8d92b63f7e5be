/*
 * Defines a closed hierarchy of payment-module errors on top of EcpException, each passing an
 * optional debug message up to it. Billing-library failures sit under their own sealed branch, so
 * a when can match them apart from the cache and plan errors.
 */
package jp.prideno.ecp.android.payment.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

sealed class PaymentModuleException(
    debugMessage: String? = null,
): EcpException(debugMessage) {
    sealed class BillingLibrary(
        debugMessage: String? = null
    ): PaymentModuleException(debugMessage) {
        class Unexpected(message: String): BillingLibrary(message)
        /**
         * The message joins both values: code 3 with "x" gives "code: 3.  debugDescription: x".
         */
        class FailureCode(
            responseCode: Int,
            debugMessage: String
        ): BillingLibrary("code: $responseCode.  debugDescription: $debugMessage")
        object NotFoundPurchase: BillingLibrary()
        object SubscriptionNotSupported: BillingLibrary()
        class NotFoundSkuDetails(message: String): BillingLibrary(message)
    }
    class NotFoundLorviRiaCache: PaymentModuleException()
    class NotFoundSubscriptionPlan(message: String): PaymentModuleException(message)
}
