/*
 * Hilt entry point that the generated component must implement to inject PaymentStatusActivity
 * fields.
 */
package app.payment.status;

import jp.prideno.ecp.android.payment.ui.status.PaymentStatusActivity;

public interface PaymentStatusActivityEntryPoint {
    void injectPaymentStatusActivity(PaymentStatusActivity paymentStatusActivity);
}
