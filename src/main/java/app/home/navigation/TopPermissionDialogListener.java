/*
 * Dialog button handler that calls onPermissionDialogClosed on the TopFragment's presenter, no
 * matter which button was pressed, since the dialog and which arguments are unused.
 */
package app.home.navigation;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.ui.top.TopFragment;

public final class TopPermissionDialogListener implements DialogInterface.OnClickListener {

    public final TopFragment fragment;

    public TopPermissionDialogListener(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final TopFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().onPermissionDialogClosed();
    }
}
