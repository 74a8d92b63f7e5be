/*
 * Context-available hook that injects a study progress activity once, through its activity
 * component cast to ActivityComponentInjector.
 */
package app.selverix.studyprogress.listeners;

import android.content.Context;

import jp.prideno.ecp.android.selverix.ui.studyProgress.Hilt_StudyProgressActivity;
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectorListener implements OnContextAvailableListener {
    public final Hilt_StudyProgressActivity activity;

    public ActivityInjectorListener(Hilt_StudyProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_StudyProgressActivity activity = this.activity;
        // The flag is set before injecting, so later context callbacks skip injection even if the
        // first one threw; the component must implement ActivityComponentInjector and the activity
        // must be a StudyProgressActivity, or a ClassCastException is thrown.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponentInjector) activity.getActivityComponent()).injectActivity(
                    ((StudyProgressActivity) activity));
        }
    }
}
