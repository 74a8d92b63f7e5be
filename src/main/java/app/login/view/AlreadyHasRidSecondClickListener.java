/*
 * Handles a button of the AlreadyHasRidDialog by navigating to sign-up through the logout
 * presenter's screen transition, the same destination the back key reaches in
 * AlreadyHasRidKeyListener.
 */
package app.login.view;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.AlreadyHasRidDialog;

public final class AlreadyHasRidSecondClickListener
        implements View.OnClickListener {
    public final AlreadyHasRidDialog dialog;

    public AlreadyHasRidSecondClickListener(
            AlreadyHasRidDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlreadyHasRidDialog this$0 = this.dialog;
        int i = AlreadyHasRidDialog.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        LogoutPresenter presenter = this$0.getPresenter();
        // Both fields are read from the presenter at click time. A presenter whose
        // screenTransition or view was never set ends in Kotlin's uninitialized-property
        // exception, with screenTransition checked first.
        LogoutScreenTransition screenTransition = presenter.screenTransition;
        if (screenTransition == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        LogoutView logoutView = presenter.view;
        if (logoutView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        screenTransition.navigateToSignUp(
                logoutView
        );
    }
}
