/*
 * On click, rewinds the presenter's media player to the start, plays it again, and enables
 * recording on the view. When there is no player, or its target is null, nothing happens.
 */
package app.readaloud.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.training.pause.PausableTarget;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment;

public final class ReplayClickListener
    implements View.OnClickListener {
  public final MileZaTrainingFragment fragment;

  public ReplayClickListener(MileZaTrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    MileZaPresenter presenter = fragment.getPresenter();
    PausableTarget mediaPlayer = presenter.mediaPlayer;
    MediaPlayer _mediaPlayer;
    if (mediaPlayer == null) {
      _mediaPlayer = null;
    } else {
      // PausableTarget wraps the player. Its target is cast to MediaPlayer and throws
      // ClassCastException if it holds another type.
      _mediaPlayer = (MediaPlayer) mediaPlayer.target;
    }
    // Recording is enabled only on the path where playback was actually restarted.
    if (_mediaPlayer != null) {
      _mediaPlayer.seekTo(0);
      _mediaPlayer.start();
      TrainingView view1 = presenter.view;
      view1.setRecordEnabled(true);
    }
  }
}
