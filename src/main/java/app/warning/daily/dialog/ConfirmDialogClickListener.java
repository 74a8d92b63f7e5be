/*
 * A click listener for the daily unreported-warning dialog's confirm button. It notifies the
 * dialog's dismiss listener, when one is set, and then closes the Android dialog it was built
 * with.
 */
package app.warning.daily.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.warning.daily.DailyUnreportedWarningDialog;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final DailyUnreportedWarningDialog warningDialog;
    public final Dialog dialog;

    public ConfirmDialogClickListener(DailyUnreportedWarningDialog dailyUnreportedWarningDialog, Dialog dialog) {
        this.warningDialog = dailyUnreportedWarningDialog;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DailyUnreportedWarningDialog dailyUnreportedWarningDialog = this.warningDialog;
        Dialog dialog = this.dialog;
        int i = DailyUnreportedWarningDialog.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(dailyUnreportedWarningDialog, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // The listener is read at click time, so one set after this object was created is still
        // used; with none set, only the dismissal below happens.
        DailyUnreportedWarningDialog.OnDismissListener onDismissListener = dailyUnreportedWarningDialog.getDismissListener();
        if (onDismissListener != null) {
            onDismissListener.onDismissed(dailyUnreportedWarningDialog);
        }
        // The dismissal runs whether or not a listener was notified, and only after the
        // notification, so the listener sees the dialog while it is still open.
        dialog.dismiss();
    }
}
