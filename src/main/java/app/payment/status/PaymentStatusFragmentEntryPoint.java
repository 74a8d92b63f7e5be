/*
 * Hilt entry point that a generated component uses to inject PaymentStatusFragment fields.
 */
package app.payment.status;

import jp.prideno.ecp.android.payment.ui.status.PaymentStatusFragment;

public interface PaymentStatusFragmentEntryPoint {
    void injectPaymentStatusFragment(PaymentStatusFragment paymentStatusFragment);
}
