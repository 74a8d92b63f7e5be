/*
 * Dialog button listener that asks the call fragment's view model to reject the incoming call,
 * whatever button index it receives; the dialog and the index are not used.
 */
package app.call.ui;

import android.content.DialogInterface;

import jp.prideno.ecp.android.communication.ui.call.CallFragment;

public final class CallDismissListener implements DialogInterface.OnClickListener {
    public final CallFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int i) {
        handle(this.fragment, dialog, i);
    }

    private static void handle(CallFragment callFragment, DialogInterface dialogInterface, int i) {
        callFragment.getViewModel().rejectIncoming();
    }

    public CallDismissListener(CallFragment callFragment) {
        this.fragment = callFragment;
    }
}
