/*
 * Dialog button handler that opens the system app-details settings screen for this app; the dialog
 * and the button index are ignored.
 */
package training.readandlookup.start.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start.ReadAndLookUpTrainingStartActivity;

public final class OpenAppSettingsClickListener implements DialogInterface.OnClickListener {
    public final ReadAndLookUpTrainingStartActivity activity;

    public OpenAppSettingsClickListener(ReadAndLookUpTrainingStartActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ReadAndLookUpTrainingStartActivity startActivity = activity;
        // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A "package" URI carrying the app's own package name selects which app's details page the
        // settings screen shows.
        intent.setData(Uri.fromParts("package", startActivity.getPackageName(), (String) null));
        startActivity.startActivity(intent);
    }
}
