/*
 * Click handler for the organization option of the login-type dialog: it reports
 * RegistrationType.Organization to the dialog's listener, if one is set, and then dismisses the
 * dialog.
 */
package app.login.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.SelectLoginTypeDialog;

public final class SelectOrganizationClickListener implements View.OnClickListener {

    public final SelectLoginTypeDialog loginTypeDialog;
    public final Dialog dialog;

    public SelectOrganizationClickListener(SelectLoginTypeDialog loginTypeDialog, Dialog dialog) {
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

        // The listener is read at click time, so one assigned after this handler was built is
        // still used; with none, only the dismiss happens.
        SelectLoginTypeDialog.OnDismissListener onDismissListener = loginTypeDialog.listener;

        if (onDismissListener != null) {
            onDismissListener.onLoginTypeSelected(loginTypeDialog, RegistrationType.Organization);
        }

        dialog.dismiss();
    }
}
