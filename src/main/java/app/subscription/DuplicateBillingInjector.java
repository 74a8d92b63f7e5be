/*
 * Declares the hook that fills a DuplicateBillingFragment's dependencies.
 */
package app.subscription;

import jp.prideno.ecp.android.payment.ui.duplicateBilling.DuplicateBillingFragment;

public interface DuplicateBillingInjector {

    void injectDuplicateBillingFragment(DuplicateBillingFragment fragment);
}
