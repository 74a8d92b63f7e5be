/*
 * Ways a plan can be paid, with NOT_PAYMENT for none.
 */
package app.payment.model

enum class PaymentType {
    IAB,
    IAP,
    KNTN,
    NOT_PAYMENT
}
