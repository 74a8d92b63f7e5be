/*
 * Listens for keys on the account error dialog and turns a released back key into a dismissal of
 * the presenter's error view, returning true to consume it. Every other key, and the press half of
 * back, returns false so the event passes on to other handlers.
 */
package app.login.error;

import android.content.DialogInterface;
import android.view.KeyEvent;

import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationLoginAccountErrorDialog;

public final class AccountErrorDialogKeyListener implements DialogInterface.OnKeyListener {
    public final OrganizationLoginAccountErrorDialog dialog;

    public AccountErrorDialogKeyListener(OrganizationLoginAccountErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int code, KeyEvent event) {
        OrganizationLoginAccountErrorDialog this$0 = this.dialog;
        int i = OrganizationLoginAccountErrorDialog.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean handled = true;
        // back key released
        if (event.getAction() == KeyEvent.ACTION_UP && code == KeyEvent.KEYCODE_BACK) {
            // A null view throws Kotlin's uninitialized-property exception instead of being
            // skipped, so the listener depends on the presenter having been bound.
            LoginErrorView view = this$0.getPresenter().view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.dismiss();
        } else {
            handled = false;
        }
        return handled;
    }
}
