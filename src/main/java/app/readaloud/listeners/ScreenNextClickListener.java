/*
 * On click, asks the presenter's screen transition to show the idle screen for the presenter's
 * view. The presenter is read from the fragment on every click.
 */
package app.readaloud.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment;

public final class ScreenNextClickListener
    implements View.OnClickListener {
  public final MileZaTrainingFragment fragment;

  public ScreenNextClickListener(MileZaTrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    MileZaPresenter presenter = fragment.getPresenter();
    presenter.screenTransition.showIdle(presenter.view);
  }
}
