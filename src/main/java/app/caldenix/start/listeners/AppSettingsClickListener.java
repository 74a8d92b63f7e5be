/*
 * Dialog button handler that sends the user to the system's application details screen for this
 * app, whichever button was pressed.
 */
package app.caldenix.start.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start.CaldenixTrainingStartActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final CaldenixTrainingStartActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Settings needs a URI with the scheme "package" and this app's package name, with no
        // fragment, to know which app's page to open; without it the screen has no app to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public AppSettingsClickListener(CaldenixTrainingStartActivity activity) {
        this.activity = activity;
    }
}
