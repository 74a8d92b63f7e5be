/*
 * Click listener for a ConfirmRidDialog that reports the held view to the holder's DialogCallback
 * through onDialogClosed and then dismisses the view. The callback and the view must both be set
 * in the holder before the click, or an UninitializedPropertyAccessException is thrown.
 */
package app.menu.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.ui.menu.confirmRid.ConfirmRidDialog;

public final class ConfirmRidNextListener implements View.OnClickListener {
    public final ConfirmRidDialog confirmRidDialog;

    public ConfirmRidNextListener(ConfirmRidDialog confirmRidDialog) {
        this.confirmRidDialog = confirmRidDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmRidDialog confirmRidDialog = this.confirmRidDialog;
        Intrinsics.checkNotNullParameter(confirmRidDialog, "this$0");
        DialogHolder holder = confirmRidDialog.getDialogHolder();
        DialogCallback dialogCallback = holder.getListener();
        // A missing callback fails before anything is notified or dismissed.
        if (dialogCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        ConfirmRidView targetView = holder.getDialog();
        if (targetView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The callback runs before the dismiss. The holder is read again afterwards, so if the
        // callback replaced the held view, the current one is dismissed, and a cleared one throws.
        dialogCallback.onDialogClosed(targetView);
        ConfirmRidView shownView = holder.getDialog();
        if (shownView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        shownView.dismiss();
    }
}
