/*
 * Playback completion callback that switches the owning presenter's item view to the Pausing
 * playback state.
 */
package app.training.response.item.finish;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PausingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoiceSpeedPresenter owner;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VoiceSpeedPresenter this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This runs on every completion of the player the listener is attached to, whatever the
        // playback position.
        this$0.view.updateState(ResponseTrainingItemView.PlaybackState.Pausing);
    }

    public PausingCompletionListener(final VoiceSpeedPresenter owner) {
        this.owner = owner;
    }
}
