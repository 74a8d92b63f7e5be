/*
 * A dialog button handler that launches the activity's permission launcher with Unit as input and
 * no launch options, starting whatever request that launcher was registered for.
 */
package app.speaking.commentary.presenter;

import android.content.DialogInterface;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start.SpeakingTrainingStartActivity;

public final class ScreenTransitionClickListener
    implements DialogInterface.OnClickListener {
  public final SpeakingTrainingStartActivity activity;

  public ScreenTransitionClickListener(SpeakingTrainingStartActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(DialogInterface dialogInterface, int which) {
    activity.getPermissionLauncher().launch(kotlin.Unit.INSTANCE, null);
  }
}
