/*
 * Called when the MediaPlayer finishes playback. If the countdown held by the presenter's sound
 * controller has not started, it resumes the countdown, plays the timer-start sound and restarts
 * the item stopwatch from zero. In every case where the view is set, it then switches the view's
 * playback state to Pausing.
 */
package app.bratenex.training.listeners;

import android.media.MediaPlayer;

import app.training.pause.PausableTarget;
import app.ui.handler.CountdownController;
import app.ui.handler.StopwatchState;
import app.preferences.sound.SoundEffect;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
  public final BrateNexPresenter presenter;

  public PlaybackCompletionListener(BrateNexPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    BrateNexPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    PausableTarget soundController = presenter.soundController;
    if (soundController != null) {
      // The target is cast without a check; a target of another type throws ClassCastException.
      CountdownController index = (CountdownController) soundController.target;
      // A countdown that has already started is left alone, so a second completion does not replay
      // the sound or reset the stopwatch.
      if (!index.getStarted()) {
        index.resume();
        SoundEffect.TimerStart.play();
        PausableTarget pausableStopwatch = presenter.itemState;
        if (pausableStopwatch != null) {
          StopwatchState index2 = (StopwatchState) pausableStopwatch.target;
          if (index2 != null) {
            // A running stopwatch is reset before start() so timing begins at zero; a stopped one
            // is started directly.
            if (index2.running) {
              index2.reset();
            }
            index2.start();
          }
        }
      }
    }
    // Runs whether or not the countdown branch ran, so every completion ends in the Pausing state;
    // an unset view throws UninitializedPropertyAccessException instead.
    BrateNexView brateNexView = presenter.view;
    if (brateNexView != null) {
      brateNexView.setPlaybackState(BrateNexView.PlaybackState.Pausing);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
  }
}
