/*
 * Injects the entrance activity's dependencies through its generated component as soon as the
 * activity's context is available.
 */
package app.premium;

import android.content.Context;
import jp.prideno.ecp.android.payment.ui.entrance.Hilt_PremiumEntranceActivity;
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity;

public class EntranceActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * The activity whose injected flag this listener checks.
     */
    public final Hilt_PremiumEntranceActivity activity;

    public EntranceActivityInjector(Hilt_PremiumEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_PremiumEntranceActivity activity = this.activity;
        // 一度だけ注入する
        if (!activity.injected) {
            // The flag is raised before the injection call, so the component injects the activity
            // at most once even if the callback repeats.
            activity.injected = true;
            ((EntranceActivityComponent) activity.generatedComponent()).injectActivity((PremiumEntranceActivity) activity);
        }
    }
}
