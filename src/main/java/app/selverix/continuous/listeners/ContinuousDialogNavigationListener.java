/*
 * Dialog-button handler that starts the owning dialog's permissionLauncher when a button is
 * clicked; the dialog interface and button index it receives are ignored.
 */
package app.selverix.continuous.listeners;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog;

public final class ContinuousDialogNavigationListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ ContinuousLearningDaysDialog dialog;

    public ContinuousDialogNavigationListener(ContinuousLearningDaysDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContinuousLearningDaysDialog dialog = this.dialog;
        int i2 = ContinuousLearningDaysDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Unit is the launcher's input, so no data goes with the request, and null means no launch
        // options are passed.
        dialog.permissionLauncher.launch(Unit.INSTANCE, null);
    }
}
