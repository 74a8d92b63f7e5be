/*
 * Lets the generated component inject dependencies into a PremiumEntranceActivity.
 */
package app.premium;

import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity;

public interface EntranceActivityComponent {

    void injectActivity(PremiumEntranceActivity activity);
}
