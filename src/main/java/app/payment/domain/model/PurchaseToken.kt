/*
 * Wraps a store purchase token string in its own type.
 */
package app.payment.domain.model

data class PurchaseToken(val value: String)
