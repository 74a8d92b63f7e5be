/*
 * Context-available listener that injects the training result activity's dependencies the first
 * time a context becomes available.
 */
package app.training.feedback.screen2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.Hilt_TrainingResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;

public class TrainingResultActivityInjector implements OnContextAvailableListener {
    public final Hilt_TrainingResultActivity activity;

    public TrainingResultActivityInjector(Hilt_TrainingResultActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes injection run at most once per activity instance, even if this
        // listener fires again.
        if (!activity.injected) {
            // The flag is set before the injection call, so a failed injection is not retried; the
            // casts below throw ClassCastException if the component or activity has another type.
            activity.injected = true;
            ((TrainingResultActivityComponent) activity.generatedComponent()).injectTrainingResultActivity((TrainingResultActivity) this.activity);
        }
    }
}
