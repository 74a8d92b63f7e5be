/*
 * Click listener that hides the player controls, pauses playback and then closes the player, all
 * through the AlteDorFragment's view model.
 */
package app.altedor.listeners;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorFragment;
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorViewModel;

public final class AlteDorPauseClickListener implements View.OnClickListener {

    public final AlteDorFragment fragment;

    public AlteDorPauseClickListener(AlteDorFragment alteDorFragment) {
        this.fragment = alteDorFragment;
    }

    @Override
    public final void onClick(View view) {
        AlteDorFragment alteDorFragment = this.fragment;
        int i = AlteDorFragment.defaultIndex;
        AlteDorViewModel viewModel = alteDorFragment.getViewModel();
        // postValue queues the visibility change for the main thread instead of setting it at
        // once.
        viewModel.getControlsVisibility().postValue(View.GONE);
        SimpleExoPlayer player = viewModel.getExoPlayer().getValue();
        // While the LiveData holds no player, only the control-hiding and onClosePlayer steps run.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        viewModel.onClosePlayer();
    }
}
