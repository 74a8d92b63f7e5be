/*
 * Holds a BillingRepository so it travels as one dependency.
 */
package app.usecase.iab

import app.payment.domain.model.BillingRepository

class IabRepositoryHolder(
        val iabRepository: BillingRepository
)
