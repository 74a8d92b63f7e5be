/*
 * Lets the generated component inject dependencies into an IabSubscriptionActivity.
 */
package app.iab.purchase;

import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionActivity;

public interface IabSubscriptionActivityComponent {

    void injectActivity(IabSubscriptionActivity activity);
}
