/*
 * Performs Hilt injection for SubscriptionReceiptActivity when ComponentActivity reports that a
 * context is available during onCreate. It checks the activity's injected flag, then casts the
 * activity's generated component to SubscriptionReceiptActivityEntryPoint and passes in the
 * activity.
 */
package app.subscription.receipt;

import android.content.Context;

import jp.prideno.ecp.android.payment.ui.subscriptionReceipt.Hilt_SubscriptionReceiptActivity;
import jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SubscriptionReceiptActivityInjector implements OnContextAvailableListener {
    public final Hilt_SubscriptionReceiptActivity activity;

    public SubscriptionReceiptActivityInjector(Hilt_SubscriptionReceiptActivity hilt_SubscriptionReceiptActivity) {
        this.activity = hilt_SubscriptionReceiptActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        Hilt_SubscriptionReceiptActivity hilt_SubscriptionReceiptActivity = this.activity;
        // Setting the flag first means a second callback on the same activity skips injection, and
        // a failed injection is not attempted again.
        if (!hilt_SubscriptionReceiptActivity.injected) {
            hilt_SubscriptionReceiptActivity.injected = true;
            ((SubscriptionReceiptActivityEntryPoint) hilt_SubscriptionReceiptActivity.generatedComponent()).injectSubscriptionReceiptActivity((SubscriptionReceiptActivity) hilt_SubscriptionReceiptActivity);
        }
    }
}
