/*
 * Implements BillingRepository on top of the billing client and the payment API. It finds the
 * latest purchase token and the plan for the flavor's SKU. It also offers a retry helper, and its
 * public fields let helpers such as the permission continuation build their own calls.
 */
package app.payment.domain.impl.iab

import android.app.Application
import app.analytics2.AnalyticsTracker
import app.billing.purchase.EcpBillingClient
import app.flavor.ModelProvider
import jp.prideno.ecp.android.payment.domain.PaymentModuleException
import app.payment.domain.model.BillingRepository
import app.payment.domain.model.PurchaseToken
import app.payment.domain.model.SubscriptionPlan
import jp.prideno.ecp.android.payment.infra.billingLibrary.toSubscriptionPlan
import app.util.logThrowable
import java.time.Period
import kotlinx.coroutines.delay

class IabRepositoryImpl(
        private val ecpBillingClient: EcpBillingClient,
        val appFlavorProvider: ModelProvider,
        val tracker: AnalyticsTracker,
        val application: Application,
        val paymentApi: app.payment.api.PaymentApi
) : BillingRepository {

    object DefaultState

    val defaultState = DefaultState

    @Throws(PaymentModuleException.BillingLibrary.FailureCode::class)
    suspend fun findLatestPurchaseToken(): PurchaseToken? {
        // The elvis return gives null when there is no history record, so no token is wrapped.
        return PurchaseToken(
                (ecpBillingClient.findLatestPurchaseHistoryRecords(appFlavorProvider.get().toSubscriptionPlan()) ?: return null).purchaseToken
        )
    }

    @Throws(
            PaymentModuleException.BillingLibrary.FailureCode::class,
            PaymentModuleException.BillingLibrary.NotFoundSkuDetails::class
    )
    suspend fun findSubscriptionPlan(): SubscriptionPlan {
        val sku = appFlavorProvider.get().toSubscriptionPlan()
        val skuDetails = ecpBillingClient.findSkuDetails(sku)
        return SubscriptionPlan(
                "月額",
                sku = sku,
                price = skuDetails.price,
                freeTrialDays = Period.parse(skuDetails.freeTrialPeriod).days
        )
    }

    /**
     * Runs block up to ten times, catching each Exception, logging it and waiting one second. An
     * eleventh call is not guarded, so its exception reaches the caller: at most eleven attempts
     * and about ten seconds of delay.
     */
    suspend fun <Result> withRetry(block: suspend () -> Result): Result {
        for (i in 0..9) {
            try {
                return block()
            } catch (e: Exception) {
                logThrowable(tracker, e)
                delay(1000)
            }
        }
        return block()
    }
}
