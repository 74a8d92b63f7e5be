/*
 * On click, releases the presenter's media player, then rebinds the view to the voice-state model
 * taken from a newly built current-item view model.
 */
package app.readaloud.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment;

public final class ReadAloudProgressClickListener
    implements View.OnClickListener {
  public final MileZaTrainingFragment fragment;

  public ReadAloudProgressClickListener(MileZaTrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    MileZaPresenter presenter = fragment.getPresenter();
    presenter.releaseMediaPlayer();
    TrainingView view1 = presenter.view;
    // The view model is built only after the release, so any state it reads from the presenter
    // reflects the released player.
    view1.bindState(presenter.buildCurrentItemViewModel().getTrainingVoiceStateViewModel());
  }
}
