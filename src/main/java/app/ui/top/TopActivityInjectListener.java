/*
 * Runs dependency injection into the top activity the first time a context becomes available. It
 * casts the activity's generated component to TopActivityInjector. The injected flag limits
 * injection to a single run per activity instance.
 */
package app.ui.top;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.prideno.ecp.android.ui.Hilt_TopActivity;
import jp.prideno.ecp.android.ui.TopActivity;

public class TopActivityInjectListener implements OnContextAvailableListener {
    public final Hilt_TopActivity activity;

    public TopActivityInjectListener(Hilt_TopActivity hilt_TopActivity) {
        this.activity = hilt_TopActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_TopActivity hilt_TopActivity = this.activity;
        if (!hilt_TopActivity.injected) {
            // The flag is set before injecting, so if inject throws, a later context callback does
            // not retry it.
            hilt_TopActivity.injected = true;
            ((TopActivityInjector) hilt_TopActivity.generatedComponent()).inject((TopActivity) hilt_TopActivity);
        }
    }
}
