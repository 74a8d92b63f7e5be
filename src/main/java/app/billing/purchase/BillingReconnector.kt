/*
 * Reconnects a BillingClient after the service disconnects, waiting one second and capping the
 * attempts. retryCounter is a mutable Int box shared by every reconnector created from this one,
 * so the count builds up across disconnects and a successful setup does not reset it. Starting
 * from 0 with maxRetries 3, the first three disconnects reconnect and the fourth ends the
 * connection.
 */
package app.billing.purchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class BillingReconnector(
    private val retryCounter: Ref.IntRef,
    private val maxRetries: Int,
    private val billingClient: BillingClient,
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        //NOP
    }

    override fun onBillingServiceDisconnected() {
        GlobalScope.launch {
            delay(1000L)
            if (retryCounter.element < maxRetries) {
                retryCounter.element += 1
                // The new listener gets the same counter so the next disconnect continues this
                // count.
                billingClient.startConnection(
                    BillingReconnector(
                        retryCounter,
                        maxRetries,
                        billingClient,
                    )
                )
            } else {
                billingClient.endConnection()
            }
        }
    }
}
