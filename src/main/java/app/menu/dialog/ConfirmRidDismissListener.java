/*
 * Click listener that dismisses the view held by a ConfirmRidDialog's holder without notifying any
 * callback.
 */
package app.menu.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.ui.menu.confirmRid.ConfirmRidDialog;

public final class ConfirmRidDismissListener implements View.OnClickListener {
    public final ConfirmRidDialog confirmRidDialog;

    public ConfirmRidDismissListener(ConfirmRidDialog confirmRidDialog) {
        this.confirmRidDialog = confirmRidDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmRidDialog confirmRidDialog = this.confirmRidDialog;
        Intrinsics.checkNotNullParameter(confirmRidDialog, "this$0");
        ConfirmRidView shownView = confirmRidDialog.getDialogHolder().getDialog();
        // A null view means the holder's dialog was never set. The Kotlin helper throws
        // UninitializedPropertyAccessException, and the following throw null only satisfies the
        // compiler and is never reached.
        if (shownView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        shownView.dismiss();
    }
}
