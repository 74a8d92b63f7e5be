/*
 * Describes a subscription offer: its name, SKU, display price and free trial days.
 */
package app.payment.domain.model

data class SubscriptionPlan(
        val name: String,
        val sku: SubscriptionSku,
        val price: String,
        val freeTrialDays: Int
)
