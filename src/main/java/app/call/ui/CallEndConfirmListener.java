/*
 * Dialog confirmation that ends a call, whatever button index was pressed: it hangs up through the
 * view model's telephone client, then emits the view model's action event.
 */
package app.call.ui;

import android.content.DialogInterface;

import jp.prideno.ecp.android.communication.ui.call.CallFragment;
import jp.prideno.ecp.android.communication.ui.call.CallViewModel;

public final class CallEndConfirmListener implements DialogInterface.OnClickListener {
    public final CallFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int i) {
        handle(this.fragment, dialog, i);
    }

    private static void handle(CallFragment callFragment, DialogInterface dialogInterface, int i) {
        CallViewModel viewModel = callFragment.getViewModel();
        viewModel.telephoneClient.hangUp();
        // Emitted only after hangUp returns, so observers see the event once the hang-up has been
        // requested.
        viewModel.actionEvent.emit();
    }

    public CallEndConfirmListener(CallFragment callFragment) {
        this.fragment = callFragment;
    }
}
