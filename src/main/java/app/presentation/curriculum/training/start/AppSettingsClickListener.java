/*
 * Dialog button handler that opens the system app-details settings screen for this app. It holds
 * the start activity only to read the package name and to launch the intent.
 */
package app.presentation.curriculum.training.start;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.start.ShadowingTrainingStartActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final ShadowingTrainingStartActivity activity;

    public AppSettingsClickListener(ShadowingTrainingStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        int unsetValue = ShadowingTrainingStartActivity.UNSET_VALUE;
        // Throws if the held activity is null, before any intent is built.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's own package name points the settings action at this
        // app's details page. Without data, the action has no app to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
