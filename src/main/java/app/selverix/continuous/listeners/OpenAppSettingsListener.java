/*
 * Dialog-button handler that opens the system's application details settings screen for this app
 * from the owning dialog.
 */
package app.selverix.continuous.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ ContinuousLearningDaysDialog dialog;

    public OpenAppSettingsListener(ContinuousLearningDaysDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContinuousLearningDaysDialog dialog = this.dialog;
        int i2 = ContinuousLearningDaysDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data is a package: URI built from the context's package name; requireContext throws
        // IllegalStateException if the dialog is not attached to a context.
        intent.setData(Uri.fromParts("package", dialog.requireContext().getPackageName(), null));
        dialog.startActivity(intent);
    }
}
