/*
 * Runs member injection for the lesson activity once its context is available. It checks and sets
 * the activity's injected flag, then casts the activity's generated component to
 * LessonActivityInjector to inject it.
 */
package app.course.lesson.presenter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.Hilt_LessonActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity;

public class ActivityInjector implements OnContextAvailableListener {
    public final Hilt_LessonActivity activity;

    public ActivityInjector(Hilt_LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_LessonActivity activity = this.activity;
        // The flag is set before injecting, so repeated context callbacks never inject twice.
        if (!activity.injected) {
            activity.injected = true;
            ((LessonActivityInjector) activity.generatedComponent()).injectLessonActivity((LessonActivity) activity);
        }
    }
}
