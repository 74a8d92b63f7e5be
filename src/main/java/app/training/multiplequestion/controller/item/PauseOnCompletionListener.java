/*
 * When the MediaPlayer finishes, switches the presenter's view to the Pausing play state, and
 * throws an uninitialized-property exception if the view is unset.
 */
package app.training.multiplequestion.controller.item;

import android.media.MediaPlayer;

public final class PauseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoicePlaybackPresenter presenter;

    public PauseOnCompletionListener(VoicePlaybackPresenter voicePlaybackPresenter) {
        this.presenter = voicePlaybackPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VoicePlaybackPresenter voicePlaybackPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voicePlaybackPresenter, "this$0");
        TrainingView trainingView = voicePlaybackPresenter.view;
        // PlaybackCompletionListener installs this listener after the first completion, so from
        // then on a completion only resets the play state and no timers are started.
        if (trainingView != null) {
            trainingView.setPlayState(TrainingView.PlayState.Pausing);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
