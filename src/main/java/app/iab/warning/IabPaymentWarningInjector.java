/*
 * Declares the hook that fills an IabPaymentWarningDialog's dependencies.
 */
package app.iab.warning;

import jp.prideno.ecp.android.payment.ui.iabPaymentWarning.IabPaymentWarningDialog;

public interface IabPaymentWarningInjector {

    void injectDialog(IabPaymentWarningDialog dialog);
}
