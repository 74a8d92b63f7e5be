/*
 * On click, shows the view's controls, records an answer with false, then commits the pause time
 * on the presenter that the fragment holds at click time.
 */
package app.readaloud.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment;

public final class ReadAloudPauseClickListener
    implements View.OnClickListener {
  public final MileZaTrainingFragment fragment;

  public ReadAloudPauseClickListener(MileZaTrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    MileZaPresenter presenter = fragment.getPresenter();
    TrainingView view1 = presenter.view;
    view1.showControls();
    // The play listener makes the same three calls but passes true here.
    presenter.recordAnswer(false);
    presenter.commitPauseTime();
  }
}
