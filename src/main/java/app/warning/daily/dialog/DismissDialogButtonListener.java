/*
 * A click listener that closes the given Android dialog and does nothing else; it skips the
 * dismiss listener that ConfirmDialogClickListener notifies.
 */
package app.warning.daily.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.warning.daily.DailyUnreportedWarningDialog;

public final class DismissDialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogButtonListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = DailyUnreportedWarningDialog.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // Only the dialog passed to the constructor is dismissed, and the clicked view is ignored.
        dialog.dismiss();
    }
}
