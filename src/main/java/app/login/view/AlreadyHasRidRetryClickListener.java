/*
 * Handles a button of the AlreadyHasRidDialog by calling logout on the dialog's presenter. Unlike
 * this dialog's other buttons, it reads neither screenTransition nor view, so no
 * uninitialized-property check runs here.
 */
package app.login.view;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.AlreadyHasRidDialog;

public final class AlreadyHasRidRetryClickListener
        implements View.OnClickListener {
    public final AlreadyHasRidDialog dialog;

    public AlreadyHasRidRetryClickListener(
            AlreadyHasRidDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlreadyHasRidDialog this$0 = this.dialog;
        int i = AlreadyHasRidDialog.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().logout();
    }
}
