/*
 * When the voice clip first finishes, resumes the presenter's countdown and starts its stopwatch,
 * sets the view to Pausing, plays the TimerStart sound, and replaces the player's completion
 * listener with PauseOnCompletionListener. Because of that swap, later completions only reset the
 * play state. If timerHolder or stopWatchHolder is null, nothing happens. A missing view throws an
 * uninitialized-property exception.
 */
package app.training.multiplequestion.controller.item;

import android.media.MediaPlayer;

import app.preferences.sound.SoundEffect;
import app.training.pause.PausableTarget;
import app.ui.handler.CountdownController;
import app.ui.handler.StopwatchState;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoicePlaybackPresenter presenter;

    public PlaybackCompletionListener(VoicePlaybackPresenter voicePlaybackPresenter) {
        this.presenter = voicePlaybackPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VoicePlaybackPresenter voicePlaybackPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voicePlaybackPresenter, "this$0");
        PausableTarget pausableTarget = voicePlaybackPresenter.timerHolder;
        if (pausableTarget != null) {
            PausableTarget pausableTarget2 = voicePlaybackPresenter.stopWatchHolder;
            if (pausableTarget2 != null) {
                ((CountdownController) pausableTarget.target).resume();
                ((StopwatchState) pausableTarget2.target).start();
                TrainingView trainingView = voicePlaybackPresenter.view;
                if (trainingView != null) {
                    trainingView.setPlayState(TrainingView.PlayState.Pausing);
                    // The sound plays only after both timers are running and the view is updated.
                    SoundEffect.TimerStart.play();
                    mediaPlayer.setOnCompletionListener(new PauseOnCompletionListener(voicePlaybackPresenter));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
