/*
 * Completion callback for a question's audio. Once the audio has really played, it resumes the
 * controller held in currentStopWatch, starts the one held in currentTimer, sets the view to
 * Pausing and plays the timer start sound. It then hands later completions to
 * PlaybackCompletionListener.
 */
package app.training.response.item.finish;

import android.media.MediaPlayer;

import app.preferences.sound.SoundEffect;
import app.ui.handler.StopwatchState;
import app.ui.handler.CountdownController;
import app.training.pause.PausableTarget;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final QuestionPresenter owner;
    public final MediaPlayer mediaPlayer;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        QuestionPresenter this$0 = this.owner;
        MediaPlayer $mediaPlayer = this.mediaPlayer;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($mediaPlayer, "$mediaPlayer");

        // This reads the player passed to the callback; at position 0 everything is skipped, and
        // this listener stays attached for the next completion.
        if (mediaPlayer.getCurrentPosition() != 0) {
            PausableTarget pausableTarget = this$0.currentStopWatch;
            // Either holder or its target may be null, and a missing one is skipped without error.
            if (pausableTarget != null) {
                CountdownController stopWatch = (CountdownController) pausableTarget.target;
                if (stopWatch != null) {
                    stopWatch.resume();
                }
            }
            PausableTarget pausableTarget2 = this$0.currentTimer;
            if (pausableTarget2 != null) {
                StopwatchState timer = (StopwatchState) pausableTarget2.target;
                if (timer != null) {
                    timer.start();
                }
            }
            this$0.view.setPlaybackState(ResponseTrainingItemView.PlaybackState.Pausing);
            SoundEffect.TimerStart.play();
            // Swapping the listener on the stored player makes this setup run only once; later
            // completions go to PlaybackCompletionListener.
            $mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this$0));
        }
    }

    public PlayerCompletionListener(final QuestionPresenter owner, final MediaPlayer mediaPlayer) {
        this.owner = owner;
        this.mediaPlayer = mediaPlayer;
    }
}
