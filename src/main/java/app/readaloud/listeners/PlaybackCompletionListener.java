/*
 * When a MediaPlayer it is attached to finishes playing, it turns off recording on the presenter's
 * view, reading that view at completion time.
 */
package app.readaloud.listeners;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  public final MileZaPresenter presenter;

  public PlaybackCompletionListener(MileZaPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onCompletion(MediaPlayer mediaPlayer) {
    TrainingView view = presenter.view;
    view.setRecordEnabled(false);
  }
}
