/*
 * Dialog button handler that starts the start activity's permission launcher. Tapping the button
 * therefore begins that activity's result-launcher flow.
 */
package app.presentation.curriculum.training.start;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.start.ShadowingTrainingStartActivity;

public final class TrainingStartClickListener implements DialogInterface.OnClickListener {
    public final ShadowingTrainingStartActivity activity;

    public TrainingStartClickListener(ShadowingTrainingStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShadowingTrainingStartActivity activity = this.activity;
        int unsetValue = ShadowingTrainingStartActivity.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Unit is the input because this launcher takes no real data. The null second argument
        // means no launch options are given.
        activity.permissionLauncher.launch(Unit.INSTANCE, null);
    }
}
