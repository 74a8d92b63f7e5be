/*
 * Wires a button of the sign-up confirm dialog to the presenter's view, asking it to show the
 * password reset step instead of dismissing as SignUpConfirmCancelListener does.
 */
package app.login.error;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationSignUpConfirmDialog;

public final class SignUpConfirmOkListener implements View.OnClickListener {
    public final OrganizationSignUpConfirmDialog dialog;

    public SignUpConfirmOkListener(OrganizationSignUpConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OrganizationSignUpConfirmDialog this$0 = this.dialog;
        int i = OrganizationSignUpConfirmDialog.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // An unbound view throws Kotlin's uninitialized-property exception, so this must only fire
        // after the presenter has its view.
        PasswordExpiredView confirmView = this$0.getPresenter().view;
        if (confirmView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        confirmView.showPasswordReset();
    }
}
