/*
 * Performs one-time member injection for the NormeMex result activity when its context becomes
 * available, by casting the activity's generated component to ResultActivityInjector.
 */
package app.ui.autolisten.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultActivity;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.Hilt_NormeMexResultActivity;

public class ResultActivityInjectionCallback implements OnContextAvailableListener {
    public final Hilt_NormeMexResultActivity activity;

    public ResultActivityInjectionCallback(Hilt_NormeMexResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag is set before inject is called, so any later callback on the same
        // activity instance does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ResultActivityInjector) this.activity.generatedComponent()).inject((NormeMexResultActivity) this.activity);
        }
    }
}
