/*
 * Links context availability to dependency injection. The listener holds its activity, tests and
 * sets that activity's injected flag, then casts the generated component to the
 * collection-activity injector and injects the activity.
 */
package app.audiocollection.binding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionActivity;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.Hilt_AudioCollectionActivity;

/**
 * Injects the activity's dependencies once, when its context first becomes available.
 */
public class ActivityInjector implements OnContextAvailableListener {
    public final Hilt_AudioCollectionActivity activity;

    public ActivityInjector(Hilt_AudioCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_AudioCollectionActivity activity = this.activity;
        // The flag is set before injecting, so any later callback skips the block and inject runs
        // at most once through this listener.
        if (!activity.injected) {
            activity.injected = true;
            ((AudioCollectionActivityInjector) activity.generatedComponent())
            .inject((AudioCollectionActivity) activity);
        }
    }
}
