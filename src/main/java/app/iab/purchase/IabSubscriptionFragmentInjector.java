/*
 * Declares the hook that fills an IabSubscriptionFragment's dependencies.
 */
package app.iab.purchase;

import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionFragment;

public interface IabSubscriptionFragmentInjector {

    void injectFragment(IabSubscriptionFragment fragment);
}
