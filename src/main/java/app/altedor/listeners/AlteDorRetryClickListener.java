/*
 * Click listener whose retry action calls the view model's onStartNextScreen, the same call the
 * next-button listener makes, so a retry re-runs the next-screen flow.
 */
package app.altedor.listeners;

import android.view.View;

import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorFragment;

public final class AlteDorRetryClickListener implements View.OnClickListener {

    public final AlteDorFragment fragment;

    public AlteDorRetryClickListener(AlteDorFragment alteDorFragment) {
        this.fragment = alteDorFragment;
    }

    @Override
    public final void onClick(View view) {
        AlteDorFragment alteDorFragment = this.fragment;
        int i = AlteDorFragment.defaultIndex;
        alteDorFragment.getViewModel().onStartNextScreen();
    }
}
