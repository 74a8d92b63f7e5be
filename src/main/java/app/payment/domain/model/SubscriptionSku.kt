/*
 * Lists the subscription products, each carrying the code sent to the payment API.
 */
package app.payment.domain.model

enum class SubscriptionSku(@JvmField val skuCode: String) {
    Toeic1Month("toeic1month"),
    Biz1Month("biz1month"),
    Everyday1Month("everyday1month")
}
