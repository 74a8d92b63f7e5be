/*
 * Dismisses the view held by the dialog's presenter when clicked, without saving anything.
 */
package app.zalvelin.presenter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.zalvelin.ui.zalveLin.dialog.CustomizeZalveLinDialog;

public final class ReminderDialogCloseListener implements View.OnClickListener {
    public final CustomizeZalveLinDialog dialog;

    public ReminderDialogCloseListener(CustomizeZalveLinDialog customizeZalveLinDialog) {
        this.dialog = customizeZalveLinDialog;
    }

    @Override
    public final void onClick(View view) {
        CustomizeZalveLinDialog customizeZalveLinDialog = this.dialog;
        int defaultValue = CustomizeZalveLinDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(customizeZalveLinDialog, "this$0");
        ZalveLinPresenter presenter = customizeZalveLinDialog.getPresenter();
        ZalveLinDialog zalveLinDialog = presenter.view;
        // The presenter's view must be attached before the click; otherwise
        // UninitializedPropertyAccessException is thrown.
        if (zalveLinDialog != null) {
            // Dismissal goes through the presenter's view, not the dialog field, so the two must
            // refer to the dialog that should close.
            zalveLinDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
