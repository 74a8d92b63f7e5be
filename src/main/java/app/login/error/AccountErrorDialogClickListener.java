/*
 * Handles a click in the OrganizationLoginAccountErrorDialog by asking the error view held by the
 * dialog's presenter to show its retry state.
 */
package app.login.error;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationLoginAccountErrorDialog;

public final class AccountErrorDialogClickListener implements View.OnClickListener {
    public final OrganizationLoginAccountErrorDialog dialog;

    public AccountErrorDialogClickListener(OrganizationLoginAccountErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OrganizationLoginAccountErrorDialog this$0 = this.dialog;
        int i = OrganizationLoginAccountErrorDialog.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The presenter's view must be bound before the click arrives; if it is still null,
        // Kotlin's uninitialized-property exception is thrown and nothing is shown.
        LoginErrorView errorView = this$0.getPresenter().view;
        if (errorView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        errorView.showRetry();
    }
}
