package app.payment.domain.impl.duplicatebilling

import app.payment.api.PaymentApi
import app.payment.domain.spi.DuplicateBillingRepository

class DuplicateBillingRepositoryImpl(
    private val apiClient: PaymentApi
) : DuplicateBillingRepository {

    /**
     * True means a duplicate exists; a null hasDoubleBillingWarning throws NullPointerException.
     */
    suspend fun find(): Boolean {
        return apiClient.getPaymentHistory().item.hasDoubleBillingWarning!!
    }
}
