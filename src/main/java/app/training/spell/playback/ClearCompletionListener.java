/*
 * When playback completes, removes the completion listener from the player captured at
 * construction, not from the player passed to onCompletion, so a single completion triggers it at
 * most once.
 */
package app.training.spell.playback;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public ClearCompletionListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.player;
        Intrinsics.checkNotNullParameter(mediaPlayer2, "$player");
        mediaPlayer2.setOnCompletionListener(null);
    }
}
