/*
 * Wraps a BillingClient to launch a Play subscription purchase for one SKU. setUpBillingClient
 * must run first: it builds the client with a purchase listener and stores the sku, and
 * startBilling reads both lateinit fields, so calling it earlier throws
 * UninitializedPropertyAccessException. startBilling connects if needed, checks subscription
 * support, looks up SkuDetails for the stored code and launches the flow. Each non-OK response is
 * thrown as an exception, while the purchase outcome reaches the caller's callback through
 * PurchaseResponseListener.
 */
package app.billing.purchase

import android.app.Activity
import android.app.Application
import app.payment.domain.model.SubscriptionSku
import jp.prideno.ecp.android.payment.infra.billingLibrary.findSkuDetails
import jp.prideno.ecp.android.payment.infra.billingLibrary.startConnection
import jp.prideno.ecp.android.payment.infra.billingLibrary.toFailureCode
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import jp.prideno.ecp.android.payment.domain.PaymentModuleException

class BillingPlayStoreLauncher(
    private val application: Application
) {
    /**
     * Reassigned on every setUpBillingClient call and used by startBilling.
     */
    lateinit var billingClient: BillingClient
    private lateinit var sku: SubscriptionSku

    fun setUpBillingClient(
        sku: SubscriptionSku,
        purchaseListener: (PurchaseResult) -> Unit
    ) {
        //BillingClientインスタンス作成 listenerの設定
        billingClient = BillingClient.newBuilder(application)
            .enablePendingPurchases()
            .setListener(PurchaseResponseListener(purchaseListener, this, sku))
            .build()

        // Same SKU handed to the listener, so the flow startBilling launches matches what the
        // listener was built for.
        this.sku = sku
    }

    // Start the purchase flow by querying for SKUs and launching the flow.
    suspend fun startBilling(activity: Activity) {
        // Connects only when the client is not ready, so repeated calls reuse an existing
        // connection.
        if (!billingClient.isReady) {
            //BillingServiceに接続、起動する
            billingClient.startConnection()
        }

        // check feature support(未対応のAPIの制御)
        val featureResult: BillingResult =
            billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

        // FEATURE_NOT_SUPPORTED gets its own exception so callers can tell an unsupported device
        // apart; every other non-OK code goes through toFailureCode.
        if (featureResult.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            throw PaymentModuleException.BillingLibrary.SubscriptionNotSupported
        } else if (featureResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw featureResult.toFailureCode()
        }
        val skuDetails = billingClient.findSkuDetails(sku.skuCode)

        val billingParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        // Launches the billing flow
        val result = billingClient.launchBillingFlow(activity, billingParams)
        // OK only means the flow was launched; the purchase result comes later through the
        // listener.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw result.toFailureCode()
        }
    }
}
