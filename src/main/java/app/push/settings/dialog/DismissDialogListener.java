/*
 * A click listener that closes the given alert dialog with dismissAllowingStateLoss, so that a
 * click arriving after the host has saved its state still dismisses the dialog instead of
 * throwing.
 */
package app.push.settings.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.push.ui.settings.dialog.PushDisableAlertDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final PushDisableAlertDialog dialog;

    public DismissDialogListener(PushDisableAlertDialog pushDisableAlertDialog) {
        this.dialog = pushDisableAlertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        // Throws at once if the listener was built without a dialog.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }
}
