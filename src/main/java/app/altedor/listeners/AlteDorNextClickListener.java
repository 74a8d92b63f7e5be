/*
 * Click listener that forwards a tap to the AlteDorFragment's view model through
 * onStartNextScreen; it makes the same call as AlteDorRetryClickListener.
 */
package app.altedor.listeners;

import android.view.View;

import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorFragment;

public final class AlteDorNextClickListener implements View.OnClickListener {

    public final AlteDorFragment fragment;

    public AlteDorNextClickListener(AlteDorFragment alteDorFragment) {
        this.fragment = alteDorFragment;
    }

    @Override
    public final void onClick(View view) {
        AlteDorFragment alteDorFragment = this.fragment;
        int i = AlteDorFragment.defaultIndex;
        alteDorFragment.getViewModel().onStartNextScreen();
    }
}
