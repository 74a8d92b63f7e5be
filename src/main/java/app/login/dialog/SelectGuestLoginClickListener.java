/*
 * Click handler for the guest option of the login-type dialog: it tells the dialog's listener that
 * the dialog was dismissed, without reporting any selected type, and then closes the dialog.
 */
package app.login.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.SelectLoginTypeDialog;

public final class SelectGuestLoginClickListener implements View.OnClickListener {

    public final SelectLoginTypeDialog loginTypeDialog;
    public final Dialog dialog;

    public SelectGuestLoginClickListener(SelectLoginTypeDialog loginTypeDialog, Dialog dialog) {
        this.loginTypeDialog = loginTypeDialog;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SelectLoginTypeDialog loginTypeDialog = this.loginTypeDialog;
        Dialog dialog = this.dialog;

        int defaultCode = SelectLoginTypeDialog.DEFAULT_CODE;

        Intrinsics.checkNotNullParameter(loginTypeDialog, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");

        // The listener is optional; when it is null no callback runs but the dialog is still
        // dismissed, and when set it is called before dismiss().
        SelectLoginTypeDialog.OnDismissListener onDismissListener = loginTypeDialog.listener;
        if (onDismissListener != null) {
            onDismissListener.onDismissed(loginTypeDialog);
        }

        dialog.dismiss();
    }
}
