/*
 * Hilt entry point that a generated component implements so it can inject
 * SubscriptionReceiptActivity fields.
 */
package app.subscription.receipt;

import jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptActivity;

public interface SubscriptionReceiptActivityEntryPoint {
    void injectSubscriptionReceiptActivity(SubscriptionReceiptActivity subscriptionReceiptActivity);
}
