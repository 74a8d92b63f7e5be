/*
 * Performs dependency injection into the activity when its context becomes available, through the
 * activity's generated component cast to LessonResultComponent.
 */
package app.lesson.rx;

import android.content.Context;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result.Hilt_LessonResultActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result.LessonResultActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class LessonResultInjector implements OnContextAvailableListener {
    public final Hilt_LessonResultActivity activity;

    public LessonResultInjector(Hilt_LessonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_LessonResultActivity activity = this.activity;
        // The injected flag limits injection to the first time the context becomes available;
        // later callbacks on the same activity do nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((LessonResultComponent) activity.generatedComponent()).injectLessonResult((LessonResultActivity) activity);
        }
    }
}
