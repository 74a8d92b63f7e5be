/*
 * Dialog button handler that starts the activity's launcher, passing Unit as the input and null as
 * the second argument. Confirming the dialog therefore runs whatever the launcher was registered
 * to start; the dialog and the button index are ignored.
 */
package training.readandlookup.start.listeners;

import android.content.DialogInterface;

import kotlin.Unit;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start.ReadAndLookUpTrainingStartActivity;

public final class DialogConfirmClickListener implements DialogInterface.OnClickListener {
    public final ReadAndLookUpTrainingStartActivity activity;

    public DialogConfirmClickListener(ReadAndLookUpTrainingStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.launcher.launch(Unit.INSTANCE, null);
    }
}
