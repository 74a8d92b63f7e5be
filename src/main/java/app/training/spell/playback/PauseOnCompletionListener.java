/*
 * When playback completes, sets the presenter view's playback state to Pausing; the player passed
 * to the callback is not used.
 */
package app.training.spell.playback;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PauseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SpellPlaybackPresenter owner;

    public PauseOnCompletionListener(SpellPlaybackPresenter spellPlaybackPresenter) {
        this.owner = spellPlaybackPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SpellPlaybackPresenter spellPlaybackPresenter = this.owner;
        Intrinsics.checkNotNullParameter(spellPlaybackPresenter, "this$0");
        SpellPlaybackView spellPlaybackView = spellPlaybackPresenter.view;
        // The view is read at completion time, so the presenter must have one by then, or the
        // callback throws as an uninitialized "view" property.
        if (spellPlaybackView != null) {
            spellPlaybackView.setPlaybackState(SpellPlaybackView.PlaybackState.Pausing);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
