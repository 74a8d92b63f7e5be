/*
 * On click, calls startTraining with true on the presenter taken from the fragment. The
 * stop-recording listener makes the same call with false, so the flag is the only difference.
 */
package app.speaking.commentary.presenter;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start.SpeakingTrainingStartFragment;

public final class StartRecordingClickListener
    implements View.OnClickListener {
  public final SpeakingTrainingStartFragment fragment;

  public StartRecordingClickListener(SpeakingTrainingStartFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    TrainingStartPresenter presenter = fragment.getPresenter();
    presenter.startTraining(true);
  }
}
