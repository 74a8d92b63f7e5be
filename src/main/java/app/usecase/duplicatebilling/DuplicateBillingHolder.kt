/*
 * Holds a DuplicateBillingRepository so it travels as one dependency.
 */
package app.usecase.duplicatebilling

import app.payment.domain.spi.DuplicateBillingRepository

class DuplicateBillingHolder(
        val duplicateBillingRepository: DuplicateBillingRepository
)
