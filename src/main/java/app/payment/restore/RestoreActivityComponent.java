/*
 * Lets the generated component inject dependencies into a RestoreActivity.
 */
package app.payment.restore;

import jp.prideno.ecp.android.payment.ui.restore.RestoreActivity;

public interface RestoreActivityComponent {

    void injectActivity(RestoreActivity activity);
}
