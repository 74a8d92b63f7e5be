/*
 * Injects the activity's dependencies through its generated component once the activity's context
 * becomes available.
 */
package app.iab.purchase;

import android.content.Context;
import jp.prideno.ecp.android.payment.ui.iab.Hilt_IabSubscriptionActivity;
import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionActivity;

public class IabSubscriptionActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * The activity whose injected flag this listener reads and sets.
     */
    public final Hilt_IabSubscriptionActivity activity;

    public IabSubscriptionActivityInjector(Hilt_IabSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_IabSubscriptionActivity activity = this.activity;
        // 一度だけ注入する
        if (!activity.injected) {
            // The flag is set before the injection call, so a later context callback on the same
            // activity sees it and skips a second injection.
            activity.injected = true;
            ((IabSubscriptionActivityComponent) activity.generatedComponent()).injectActivity((IabSubscriptionActivity) activity);
        }
    }
}
