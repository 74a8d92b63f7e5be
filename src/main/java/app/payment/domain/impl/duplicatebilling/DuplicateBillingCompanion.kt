/*
 * An empty singleton object declared in the duplicate billing package.
 */
package app.payment.domain.impl.duplicatebilling

object DuplicateBillingCompanion
