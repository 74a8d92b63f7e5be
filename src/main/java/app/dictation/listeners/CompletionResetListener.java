/*
 * Completion callback for a MediaPlayer: when playback ends it unregisters itself from the player
 * that finished, if one is passed, and then asks the owning presenter to stop its timers.
 */
package app.dictation.listeners;

import android.media.MediaPlayer;

public final class CompletionResetListener implements MediaPlayer.OnCompletionListener {

    public final DictationTrainingPresenter owner;

    public CompletionResetListener(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer2) {
        DictationTrainingPresenter presenter = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        // A null player is tolerated here, and the presenter's timers are still stopped.
        if (mediaPlayer2 != null) {
            mediaPlayer2.setOnCompletionListener((MediaPlayer.OnCompletionListener) null);
        }
        presenter.stopTimers();
    }
}
