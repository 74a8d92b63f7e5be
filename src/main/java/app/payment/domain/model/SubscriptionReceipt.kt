/*
 * Pairs a subscription plan with the date its free trial ends.
 */
package app.payment.domain.model

import java.time.LocalDate

data class SubscriptionReceipt(
        val plan: SubscriptionPlan,
        val freeTrialDeadline: LocalDate
)
