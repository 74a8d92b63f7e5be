/*
 * Interface with no members, implemented by DuplicateBillingRepositoryImpl.
 */
package app.payment.domain.spi

interface DuplicateBillingRepository {
}
