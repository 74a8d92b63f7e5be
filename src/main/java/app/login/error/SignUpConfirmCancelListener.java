/*
 * Wires a button of the OrganizationSignUpConfirmDialog to dismiss the view held by the dialog's
 * presenter, which is typed as a PasswordExpiredView.
 */
package app.login.error;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationSignUpConfirmDialog;

public final class SignUpConfirmCancelListener implements View.OnClickListener {
    public final OrganizationSignUpConfirmDialog dialog;

    public SignUpConfirmCancelListener(OrganizationSignUpConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OrganizationSignUpConfirmDialog this$0 = this.dialog;
        int i = OrganizationSignUpConfirmDialog.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // If the presenter has no view yet, the click ends in Kotlin's uninitialized-property
        // exception.
        PasswordExpiredView confirmView = this$0.getPresenter().view;
        if (confirmView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        confirmView.dismiss();
    }
}
