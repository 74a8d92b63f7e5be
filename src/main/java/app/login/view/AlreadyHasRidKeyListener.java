/*
 * Maps keys on the AlreadyHasRidDialog to navigation. A released back key makes the logout
 * presenter's screen transition navigate to sign-up with the presenter's view, the same call
 * AlreadyHasRidSecondClickListener makes. Other keys and the press half of back return false and
 * are left to other handlers.
 */
package app.login.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.AlreadyHasRidDialog;

public final class AlreadyHasRidKeyListener
        implements DialogInterface.OnKeyListener {
    public final AlreadyHasRidDialog dialog;

    public AlreadyHasRidKeyListener(
            AlreadyHasRidDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int code, KeyEvent event) {
        AlreadyHasRidDialog this$0 = this.dialog;
        int i = AlreadyHasRidDialog.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Starts true and is cleared only in the else branch. Here the keycode is tested before
        // the action, the reverse order of the error dialog listeners; since both must hold, the
        // result is the same.
        boolean handled = true;
        // back key released
        if (code == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            LogoutPresenter presenter = this$0.getPresenter();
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
        } else {
            handled = false;
        }

        return handled;
    }
}
