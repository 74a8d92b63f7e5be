/*
 * Injects PaymentStatusActivity with Hilt the first time a context becomes available during
 * onCreate. The activity's generated component is cast to PaymentStatusActivityEntryPoint and
 * given the activity, which the cast requires to be a PaymentStatusActivity.
 */
package app.payment.status;

import android.content.Context;

import jp.prideno.ecp.android.payment.ui.status.Hilt_PaymentStatusActivity;
import jp.prideno.ecp.android.payment.ui.status.PaymentStatusActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class PaymentStatusActivityInjector implements OnContextAvailableListener {
    public final Hilt_PaymentStatusActivity activity;

    public PaymentStatusActivityInjector(Hilt_PaymentStatusActivity hilt_PaymentStatusActivity) {
        this.activity = hilt_PaymentStatusActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        Hilt_PaymentStatusActivity hilt_PaymentStatusActivity = this.activity;
        // The injected flag makes this a one-shot: it is set before the call, so later callbacks
        // do nothing, even if injection threw.
        if (!hilt_PaymentStatusActivity.injected) {
            hilt_PaymentStatusActivity.injected = true;
            ((PaymentStatusActivityEntryPoint) hilt_PaymentStatusActivity.generatedComponent()).injectPaymentStatusActivity((PaymentStatusActivity) hilt_PaymentStatusActivity);
        }
    }
}
