/*
 * Click listener that shows the player controls and resumes playback through the fragment's view
 * model. It mirrors the pause listener but leaves the player open.
 */
package app.altedor.listeners;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorFragment;
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorViewModel;

public final class AlteDorPlayClickListener implements View.OnClickListener {

    public final AlteDorFragment fragment;

    public AlteDorPlayClickListener(AlteDorFragment alteDorFragment) {
        this.fragment = alteDorFragment;
    }

    @Override
    public final void onClick(View view) {
        AlteDorFragment alteDorFragment = this.fragment;
        int i = AlteDorFragment.defaultIndex;
        AlteDorViewModel viewModel = alteDorFragment.getViewModel();
        viewModel.getControlsVisibility().postValue(View.VISIBLE);
        SimpleExoPlayer player = viewModel.getExoPlayer().getValue();
        // With no player in the LiveData, only the controls become visible. setPlayWhenReady(true)
        // starts playback once the player is ready.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }
}
