/*
 * Hilt entry point through which a generated component injects the fields of
 * SubscriptionReceiptFragment.
 */
package app.subscription.receipt;

import jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptFragment;

public interface SubscriptionReceiptFragmentEntryPoint {
    void injectSubscriptionReceiptFragment(SubscriptionReceiptFragment subscriptionReceiptFragment);
}
