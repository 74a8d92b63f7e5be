/*
 * Marker interface with no members, implemented by IabRepositoryImpl.
 */
package app.payment.domain.model

interface BillingRepository
