/*
 * On click, shows the view's controls, records an answer with true, then commits the pause time on
 * the presenter that the fragment holds at click time.
 */
package app.readaloud.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment;

public final class ReadAloudPlayClickListener
    implements View.OnClickListener {
  public final MileZaTrainingFragment fragment;

  public ReadAloudPlayClickListener(MileZaTrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    MileZaPresenter presenter = fragment.getPresenter();
    TrainingView view1 = presenter.view;
    view1.showControls();
    // The pause listener makes the same three calls but passes false here.
    presenter.recordAnswer(true);
    presenter.commitPauseTime();
  }
}
