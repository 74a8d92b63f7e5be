/*
 * View click listener that rejects the incoming call through the fragment's view model on every
 * tap, whichever view was clicked.
 */
package app.call.ui;

import android.view.View;

import jp.prideno.ecp.android.communication.ui.call.CallFragment;

public final class CallEndClickListener implements View.OnClickListener {
    public final CallFragment fragment;

    @Override
    public void onClick(View view) {
        handle(this.fragment, view);
    }

    private static void handle(CallFragment callFragment, View view) {
        callFragment.getViewModel().rejectIncoming();
    }

    public CallEndClickListener(CallFragment callFragment) {
        this.fragment = callFragment;
    }
}
