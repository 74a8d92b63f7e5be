/*
 * Dialog button handler that, whatever button is pressed, starts the launcher that the training
 * start activity returns from getPermissionLauncher.
 */
package app.caldenix.start.listeners;

import android.content.DialogInterface;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start.CaldenixTrainingStartActivity;
import kotlin.Unit;

public final class ActivityNavigateClickListener implements DialogInterface.OnClickListener {
    public final CaldenixTrainingStartActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CaldenixTrainingStartActivity activity = this.activity;
        // Unit is the only input this launcher takes, and null means no launch options; the dialog
        // and the button index are never read.
        activity.getPermissionLauncher().launch(Unit.INSTANCE, null);
    }

    public ActivityNavigateClickListener(CaldenixTrainingStartActivity activity) {
        this.activity = activity;
    }
}
