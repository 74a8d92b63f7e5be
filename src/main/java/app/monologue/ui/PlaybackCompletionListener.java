/*
 * MediaPlayer completion callback that sets the view's play state to Pausing and then releases the
 * presenter's player.
 */
package app.monologue.ui;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MonologuePresenter presenter;

    public PlaybackCompletionListener(MonologuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MonologuePresenter presenter = this.presenter;

        MonologueView view = presenter.view;
        if (view != null) {
            // The play state is updated first, so an unset view throws before the player is
            // released.
            view.setPlayState(MonologueView.PlayState.Pausing);
            presenter.releasePlayer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
