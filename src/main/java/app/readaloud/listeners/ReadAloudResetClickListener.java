/*
 * On click, shows and then hides the view's controls, stops the training, and displays the current
 * item again.
 */
package app.readaloud.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment;

public final class ReadAloudResetClickListener
    implements View.OnClickListener {
  public final MileZaTrainingFragment fragment;

  public ReadAloudResetClickListener(MileZaTrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    MileZaPresenter presenter = fragment.getPresenter();
    TrainingView view1 = presenter.view;
    view1.showControls();
    TrainingView view2 = presenter.view;
    // Because hiding follows showing within the same call, the controls end up hidden.
    view2.hideControls();
    presenter.stopTraining();
    presenter.showCurrentItem();
  }
}
