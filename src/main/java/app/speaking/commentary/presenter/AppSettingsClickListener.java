/*
 * A dialog button handler that opens the Android app-details settings screen for the activity's
 * own package.
 */
package app.speaking.commentary.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start.SpeakingTrainingStartActivity;

public final class AppSettingsClickListener
    implements DialogInterface.OnClickListener {
  public final SpeakingTrainingStartActivity activity;

  public AppSettingsClickListener(SpeakingTrainingStartActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(DialogInterface dialogInterface, int which) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // The package-scheme URI built from the activity's package name tells the settings screen
    // which app to show. Without it, the intent would not name this app.
    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
    activity.startActivity(intent);
  }
}
