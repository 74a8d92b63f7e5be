/*
 * Dialog-button handler that shows a short toast with the
 * continuous_learning_days__permission_failed string using the dialog's context; the dialog
 * interface and button index are ignored.
 */
package app.selverix.continuous.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog;
import jp.studysapurienglish.everyday.R;

public final class PermissionFailedToastListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ ContinuousLearningDaysDialog dialog;

    public PermissionFailedToastListener(ContinuousLearningDaysDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContinuousLearningDaysDialog dialog = this.dialog;
        int i2 = ContinuousLearningDaysDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // getContext is used rather than requireContext, so no attachment check happens before the
        // toast is built.
        Toast.makeText(dialog.getContext(), R.string.continuous_learning_days__permission_failed, Toast.LENGTH_SHORT).show();
    }
}
