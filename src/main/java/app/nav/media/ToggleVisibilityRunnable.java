/*
 * When run, passes a fixed playback state to an optional listener. A true flag calls
 * onPlaybackStarted, false calls onPlaybackStopped, and a null listener makes the run do nothing.
 * Flag and listener are fixed at construction, so running the same instance again repeats the same
 * call.
 */
package app.nav.media;

import app.media.PlaybackListener;

public final class ToggleVisibilityRunnable implements Runnable {
    public final PlaybackListener $listener;
    public final boolean $show;

    public ToggleVisibilityRunnable(boolean show, PlaybackListener playbackListener) {
        this.$show = show;
        this.$listener = playbackListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.$show) {
            PlaybackListener playbackListener = this.$listener;
            if (playbackListener != null) {
                playbackListener.onPlaybackStarted();
                return;
            }
            return;
        }
        PlaybackListener playbackListener = this.$listener;
        if (playbackListener != null) {
            playbackListener.onPlaybackStopped();
        }
    }
}
