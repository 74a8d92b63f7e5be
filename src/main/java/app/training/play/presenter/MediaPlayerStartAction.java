/*
 * Starts or resumes playback when run. It shows the prompt, then prepares a player from a fresh
 * playback request if the presenter has none, and starts its MediaPlayer. Next it prepares a timer
 * the same way and resumes it. It finishes by pausing the presenter's stopwatch.
 */
package app.training.play.presenter;

import android.media.MediaPlayer;

import app.training.pause.PausableTimer;
import app.training.play.media.PlayerHolder;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayerStartAction implements Action {
    public final ShadowingPlayer presenter;

    public MediaPlayerStartAction(ShadowingPlayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ShadowingView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showPrompt();
        // The player is created lazily, so a first run builds it and later runs reuse the one
        // held.
        if (presenter.getMediaPlayerHolder() == null) {
            presenter.preparePlayer(presenter.buildPlaybackRequest());
        }
        PlayerHolder mediaPlayerHolder = presenter.getMediaPlayerHolder();
        if (mediaPlayerHolder != null) {
            // Both the holder and its MediaPlayer may be null, and either case skips start without
            // failing.
            MediaPlayer mediaPlayer = (MediaPlayer) mediaPlayerHolder.value;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }

        // The timer is prepared after the player and from its own freshly built request.
        if (presenter.getPausableTimer() == null) {
            presenter.prepareTimer(presenter.buildPlaybackRequest());
        }
        PausableTimer pausableTimer = presenter.getPausableTimer();
        if (pausableTimer != null) {
            pausableTimer.resume();
        }
        presenter.pauseStopWatch();
    }
}
