/*
 * Serializable sealed hierarchy holding either a success or a failure billing result.
 */
package app.payment.domain.model

import java.io.Serializable

sealed class BillingStatus : Serializable {
    sealed class Result : BillingStatus() {
        object Success : Result()
        object Failure : Result()
    }
}
