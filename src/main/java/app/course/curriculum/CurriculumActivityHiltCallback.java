/*
 * Context-available callback that injects members into the curriculum activity once: the first
 * call marks the activity as injected, then has its generated component, cast to
 * CurriculumActivityInjector, inject it.
 */
package app.course.curriculum;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.Hilt_CurriculumActivity;

public class CurriculumActivityHiltCallback implements OnContextAvailableListener {
    public final Hilt_CurriculumActivity activity;

    public CurriculumActivityHiltCallback(Hilt_CurriculumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_CurriculumActivity activity = this.activity;
        // Inject only once.
        if (!activity.injected) {
            // The flag is set before the injection call, so a second callback for the same
            // activity skips injection; either cast throws ClassCastException if the component or
            // the activity has another type.
            activity.injected = true;
            ((CurriculumActivityInjector) activity.generatedComponent()).injectActivity((CurriculumActivity) activity);
        }
    }
}
