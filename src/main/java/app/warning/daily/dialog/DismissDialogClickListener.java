/*
 * A click listener that just dismisses the Android dialog it holds, without telling the daily
 * warning dialog's dismiss listener.
 */
package app.warning.daily.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.warning.daily.DailyUnreportedWarningDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = DailyUnreportedWarningDialog.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // The clicked view is ignored, so the same listener can be attached to any number of views
        // in this dialog.
        dialog.dismiss();
    }
}
