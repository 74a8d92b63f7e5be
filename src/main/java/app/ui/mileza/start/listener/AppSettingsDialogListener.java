/*
 * When a dialog button is pressed, opens the system application details settings screen for this
 * app's own package, started from the captured start activity.
 */
package app.ui.mileza.start.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    public final MileZaTrainingStartActivity activity;

    public AppSettingsDialogListener(MileZaTrainingStartActivity mileZaTrainingStartActivity) {
        this.activity = mileZaTrainingStartActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored, so every button this listener is attached to
        // does the same thing.
        Activity activity = this.activity;
        int i2 = MileZaTrainingStartActivity.initialValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI, with scheme "package" and this app's package name, selects whose details
        // screen opens.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
