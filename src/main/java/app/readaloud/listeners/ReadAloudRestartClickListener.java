/*
 * Restarts the current item. It disables recording, sets the view's playback state to RUNNING,
 * calls showFinished, then starts the training item from a newly built current-item model with
 * false.
 */
package app.readaloud.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment;

public final class ReadAloudRestartClickListener
    implements View.OnClickListener {
  public final MileZaTrainingFragment fragment;

  public ReadAloudRestartClickListener(MileZaTrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    MileZaPresenter presenter = fragment.getPresenter();
    TrainingView view1 = presenter.view;
    view1.setRecordEnabled(false);
    TrainingView view2 = presenter.view;
    view2.setState(TrainingView.PlaybackState.RUNNING);
    TrainingView view3 = presenter.view;
    view3.showFinished();
    // The view updates come first, so the view is already in the RUNNING state when the item
    // starts.
    presenter.startTrainingItem(presenter.buildCurrentItemViewModel(), false);
  }
}
