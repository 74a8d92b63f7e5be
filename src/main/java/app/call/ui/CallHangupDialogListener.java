/*
 * Dialog button listener that rejects the incoming call through the fragment's view model. It
 * ignores the button index and the dialog, so any button wired to it has the same effect.
 */
package app.call.ui;

import android.content.DialogInterface;

import jp.prideno.ecp.android.communication.ui.call.CallFragment;

public final class CallHangupDialogListener implements DialogInterface.OnClickListener {
    public final CallFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int i) {
        handle(this.fragment, dialog, i);
    }

    private static void handle(CallFragment callFragment, DialogInterface dialogInterface, int i) {
        callFragment.getViewModel().rejectIncoming();
    }

    public CallHangupDialogListener(CallFragment callFragment) {
        this.fragment = callFragment;
    }
}
