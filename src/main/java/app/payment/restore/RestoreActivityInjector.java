/*
 * Injects the restore activity's dependencies through its generated component when the activity's
 * context becomes available.
 */
package app.payment.restore;

import android.content.Context;
import jp.prideno.ecp.android.payment.ui.restore.Hilt_RestoreActivity;
import jp.prideno.ecp.android.payment.ui.restore.RestoreActivity;

public class RestoreActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * The activity whose injected flag guards the injection.
     */
    public final Hilt_RestoreActivity activity;

    public RestoreActivityInjector(Hilt_RestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_RestoreActivity activity = this.activity;
        // 一度だけ注入する
        if (!activity.injected) {
            // The flag is marked before injecting, so any repeated context callback finds it set
            // and does not inject again.
            activity.injected = true;
            ((RestoreActivityComponent) activity.generatedComponent()).injectActivity((RestoreActivity) activity);
        }
    }
}
