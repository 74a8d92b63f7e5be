/*
 * Runs one-off Billing Library queries, each on a fresh client created, connected and ended within
 * the call. findLatestPurchaseHistoryRecords queries subscription purchase history and returns the
 * first record whose JSON productId equals the SKU code, or null. findSkuDetails fetches
 * SkuDetails for the code. Both clients use NoOpPurchaseListener, and neither method launches a
 * purchase flow.
 */
package app.billing.purchase

import android.app.Application
import app.payment.domain.model.SubscriptionSku
import jp.prideno.ecp.android.payment.infra.billingLibrary.findSkuDetails
import jp.prideno.ecp.android.payment.infra.billingLibrary.startConnection
import jp.prideno.ecp.android.payment.infra.billingLibrary.toFailureCode
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.queryPurchaseHistory
import jp.prideno.ecp.android.payment.domain.PaymentModuleException
import org.json.JSONObject

class EcpBillingClient(
    private val application: Application
){
    /**
     * Returns a new unconnected client on every call; the caller connects it and ends it.
     */
    fun createBillingClient(): BillingClient {
        //BillingClientインスタンスを作成する
        return BillingClient.newBuilder(application)
            .enablePendingPurchases()
            .setListener(NoOpPurchaseListener.INSTANCE)
            .build()
    }

    // Finds the purchase history record for the given SKU.
    @Throws(PaymentModuleException.BillingLibrary.FailureCode::class)
    suspend fun findLatestPurchaseHistoryRecords(sku: SubscriptionSku): PurchaseHistoryRecord? {
        val billingClient = createBillingClient()
        billingClient.startConnection()
        // finally ends the connection whether the query returns a record, returns null or throws.
        try {
            val purchaseHistoryResult = billingClient.queryPurchaseHistory(BillingClient.SkuType.SUBS)

            val purchaseHistoryResponseCode = purchaseHistoryResult.billingResult.responseCode
            if (purchaseHistoryResponseCode != BillingClient.BillingResponseCode.OK) {
                throw purchaseHistoryResult.billingResult.toFailureCode()
            }

            // A null record list or no match yields null; a record with null originalJson never
            // matches. Example: a record whose JSON has productId "x" matches a SKU whose skuCode
            // is "x".
            return purchaseHistoryResult.purchaseHistoryRecordList?.firstOrNull {
                val originalJson = it.originalJson?.let(::JSONObject)
                originalJson?.optString("productId") == sku.skuCode
            }
        } finally {
            billingClient.endConnection()
        }
    }

    @Throws(
        PaymentModuleException.BillingLibrary.FailureCode::class,
        PaymentModuleException.BillingLibrary.NotFoundSkuDetails::class
    )
    /**
     * Declared to throw NotFoundSkuDetails as well as FailureCode.
     */
    suspend fun findSkuDetails(sku: SubscriptionSku): SkuDetails {
        val billingClient = createBillingClient()
        billingClient.startConnection()
        val skuDetails = billingClient.findSkuDetails(sku.skuCode)
        billingClient.endConnection()
        return skuDetails
    }
}
