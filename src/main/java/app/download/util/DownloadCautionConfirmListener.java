/*
 * OK-button handler for the download caution dialog and the confirm counterpart of
 * DownloadCautionCloseListener. It passes the dialog and its fromType to the CautionListener's
 * onOk and then dismisses the dialog.
 */
package app.download.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.caution.DownloadCautionDialog;

public final class DownloadCautionConfirmListener implements View.OnClickListener {

    public final DownloadCautionDialog dialog;

    public DownloadCautionConfirmListener(DownloadCautionDialog downloadCautionDialog) {
        this.dialog = downloadCautionDialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadCautionDialog downloadCautionDialog = this.dialog;
        int i = DownloadCautionDialog.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(downloadCautionDialog, "this$0");
        DownloadCautionDialog.CautionListener cautionListener = downloadCautionDialog.getListener();
        // fromType is checked only when a listener is set; without one, the click just dismisses
        // the dialog.
        if (cautionListener != null) {
            DownloadCautionDialog.FromType fromType = downloadCautionDialog.fromType;
            // An unset fromType throws UninitializedPropertyAccessException. The dialog therefore
            // needs fromType assigned before this button is pressed with a listener present;
            // otherwise dismiss is never reached.
            if (fromType != null) {
                cautionListener.onOk(downloadCautionDialog, fromType);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fromType");
                // This line is never reached because the call above always throws. It only ends
                // the branch for Java.
                throw null;
            }
        }
        downloadCautionDialog.dismiss();
    }
}
