/*
 * On click, tells the speaking start presenter's screen transition to show the next screen for its
 * view. The presenter is fetched from the fragment at click time, not stored.
 */
package app.speaking.commentary.presenter;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start.SpeakingTrainingStartFragment;

public final class ScreenRefreshClickListener
    implements View.OnClickListener {
  public final SpeakingTrainingStartFragment fragment;

  public ScreenRefreshClickListener(SpeakingTrainingStartFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    TrainingStartPresenter presenter = fragment.getPresenter();
    presenter.screenTransition.showNextScreen(
        presenter.view
    );
  }
}
