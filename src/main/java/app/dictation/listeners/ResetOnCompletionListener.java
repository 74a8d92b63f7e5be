/*
 * On playback completion, unregisters itself from the player and stops the presenter's timers.
 */
package app.dictation.listeners;

import android.media.MediaPlayer;

public final class ResetOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DictationTrainingPresenter owner;

    public ResetOnCompletionListener(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer2) {
        final DictationTrainingPresenter presenter = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Unlike CompletionResetListener there is no null check: a null player throws
        // NullPointerException here, before the timers are stopped.
        mediaPlayer2.setOnCompletionListener((MediaPlayer.OnCompletionListener) null);
        presenter.stopTimers();
    }
}
