/*
 * Handles a button of the AlreadyHasRidDialog by having the logout presenter's screen transition
 * navigate to logout, passing the presenter's view along.
 */
package app.login.view;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.AlreadyHasRidDialog;

public final class AlreadyHasRidFirstClickListener
        implements View.OnClickListener {
    public final AlreadyHasRidDialog dialog;

    public AlreadyHasRidFirstClickListener(AlreadyHasRidDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlreadyHasRidDialog this$0 = this.dialog;
        int i = AlreadyHasRidDialog.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        LogoutPresenter presenter = this$0.getPresenter();
        // Both screenTransition and view are checked before navigating. The first one found null
        // throws Kotlin's uninitialized-property exception, so screenTransition is reported ahead
        // of view when both are missing.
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
        screenTransition.navigateToLogout(
                logoutView
        );
    }
}
