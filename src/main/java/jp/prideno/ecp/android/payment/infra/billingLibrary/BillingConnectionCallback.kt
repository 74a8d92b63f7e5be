/*
 * Connects BillingClient state events to a suspended coroutine. Setup completion resumes the
 * waiting continuation, and a disconnect starts a new connection using a BillingReconnector built
 * from a counter, the number 5 and the client.
 */
package jp.prideno.ecp.android.payment.infra.billingLibrary

import app.billing.purchase.BillingReconnector
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class BillingConnectionCallback constructor(
    private val continuation: Continuation<Unit>,
    private val billingClient: BillingClient
) : BillingClientStateListener {
    /**
     * Resumes even when setup failed, so startConnection returns either way and later calls such
     * as findSkuDetails must check the response codes.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        continuation.resume(Unit)
    }

    override fun onBillingServiceDisconnected() {
        // A fresh counter is made on each disconnect and holds 1 when it is handed over.
        val retryCount = Ref.IntRef()
        retryCount.element++
        billingClient.startConnection(BillingReconnector(retryCount, 5, billingClient))
    }
}
