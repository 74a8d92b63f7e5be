/*
 * Intercepts keys on the sign-up confirm dialog. A released back key dismisses the presenter's
 * view, the same effect as SignUpConfirmCancelListener, and reports the event as handled. Any
 * other key or action returns false so it passes on.
 */
package app.login.error;

import android.content.DialogInterface;
import android.view.KeyEvent;

import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationSignUpConfirmDialog;

public final class SignUpConfirmKeyListener implements DialogInterface.OnKeyListener {
    public final OrganizationSignUpConfirmDialog dialog;

    public SignUpConfirmKeyListener(OrganizationSignUpConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int code, KeyEvent event) {
        OrganizationSignUpConfirmDialog this$0 = this.dialog;
        int i = OrganizationSignUpConfirmDialog.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Starts as true and is cleared only in the else branch, so the result is true exactly
        // when dismiss ran.
        boolean handled = true;
        // back key released
        if (event.getAction() == KeyEvent.ACTION_UP && code == KeyEvent.KEYCODE_BACK) {
            PasswordExpiredView view = this$0.getPresenter().view;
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
