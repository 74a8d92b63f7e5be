package app.training.play.presenter;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Disables recording on the presenter's view each time a MediaPlayer finishes playback. If the
 * view is not yet set, it throws UninitializedPropertyAccessException naming "view".
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ShadowingPlayer presenter;

    public PlaybackCompletionListener(ShadowingPlayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        VoiceTrainingView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.setRecordingEnabled(false);
    }
}
