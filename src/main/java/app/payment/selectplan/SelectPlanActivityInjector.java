/*
 * Runs Hilt field injection for SelectPlanActivity once its context becomes available, which
 * ComponentActivity signals during onCreate. The listener keeps the activity and checks its
 * injected flag, then casts the activity's generated component to SelectPlanActivityEntryPoint and
 * hands it the activity.
 */
package app.payment.selectplan;

import android.content.Context;

import jp.prideno.ecp.android.payment.ui.selectPlan.Hilt_SelectPlanActivity;
import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SelectPlanActivityInjector implements OnContextAvailableListener {
    public final Hilt_SelectPlanActivity activity;

    public SelectPlanActivityInjector(Hilt_SelectPlanActivity hilt_SelectPlanActivity) {
        this.activity = hilt_SelectPlanActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        Hilt_SelectPlanActivity hilt_SelectPlanActivity = this.activity;
        // The flag is set before injecting, so repeat callbacks on this activity skip injection,
        // and an injection that throws is not retried.
        if (!hilt_SelectPlanActivity.injected) {
            hilt_SelectPlanActivity.injected = true;
            ((SelectPlanActivityEntryPoint) hilt_SelectPlanActivity.generatedComponent()).injectSelectPlanActivity((SelectPlanActivity) hilt_SelectPlanActivity);
        }
    }
}
