/*
 * Click listener that hangs up the call through the view model's telephone client on every tap,
 * whichever view was clicked.
 */
package app.call.ui;

import android.view.View;

import jp.prideno.ecp.android.communication.ui.call.CallFragment;

public final class CallMuteClickListener implements View.OnClickListener {
    public final CallFragment fragment;

    @Override
    public void onClick(View view) {
        handle(this.fragment, view);
    }

    private static void handle(CallFragment callFragment, View view) {
        callFragment.getViewModel().telephoneClient.hangUp();
    }

    public CallMuteClickListener(CallFragment callFragment) {
        this.fragment = callFragment;
    }
}
