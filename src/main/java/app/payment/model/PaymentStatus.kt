/*
 * Holds the payment type of each plan plus the purchased product types.
 */
package app.payment.model

/**
 * hasPaymentBy reads only the seven plan fields, not paymentItemTypes; for example
 * hasPaymentBy(NOT_PAYMENT) is true as soon as one plan field is NOT_PAYMENT.
 */
data class PaymentStatus(
    val toeicBasicPlanPaymentType: PaymentType,
    val toeicCoachingPlanPaymentType: PaymentType,
    val egsPaymentType: PaymentType,
    val bizPaymentType: PaymentType,
    val bizConversationSetPaymentType: PaymentType,
    val everydayPaymentType: PaymentType,
    val everydayConversationSetPaymentType: PaymentType,
    val paymentItemTypes: List<ProductType>
) {
    /**
     * Whether any plan is paid through the given payment type.
     */
    fun hasPaymentBy(type: PaymentType): Boolean = listOf(
        toeicBasicPlanPaymentType, toeicCoachingPlanPaymentType, egsPaymentType, bizPaymentType,
        bizConversationSetPaymentType, everydayPaymentType, everydayConversationSetPaymentType
    ).contains(type)
}
