/*
 * Handles the end of an example sound played from a result item. It clears the item's playing
 * flag, puts the presenter's view into its loading state, and hands the presenter's current player
 * to its media player holder factory. The view model and presenter are captured when the listener
 * is built, but the view and current player are read from the presenter only when playback
 * completes.
 */
package app.ixdetro.result.ui;

import android.media.MediaPlayer;

import app.training.pause.MediaPlayerPausable;
import kotlin.jvm.internal.Intrinsics;

public final class ExamplePlaybackListener implements MediaPlayer.OnCompletionListener {
    public final IxdeTroResultPresenter presenter;
    public final IxdeTroItemResultViewModel viewModel;

    public ExamplePlaybackListener(IxdeTroItemResultViewModel ixdeTroItemResultViewModel, IxdeTroResultPresenter ixdeTroResultPresenter) {
        this.viewModel = ixdeTroItemResultViewModel;
        this.presenter = ixdeTroResultPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        IxdeTroItemResultViewModel ixdeTroItemResultViewModel = this.viewModel;
        IxdeTroResultPresenter ixdeTroResultPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(ixdeTroItemResultViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(ixdeTroResultPresenter, "this$0");
        // The flag is cleared before the view check, so it is reset even when a missing view then
        // causes a throw.
        ixdeTroItemResultViewModel.setPlaying(false);
        IxdeTroResultView ixdeTroResultView = ixdeTroResultPresenter.view;
        if (ixdeTroResultView != null) {
            ixdeTroResultView.showLoading();
            MediaPlayerPausable mediaPlayerPausable = ixdeTroResultPresenter.currentPlayer;
            // With no current player, the method only shows loading and returns.
            if (mediaPlayerPausable != null) {
                ixdeTroResultPresenter.mediaPlayerHolderFactory.onPlaybackFinished(mediaPlayerPausable);
                return;
            }
            return;
        }
        // A null view is reported as an uninitialized "view" property, and the helper always
        // throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
