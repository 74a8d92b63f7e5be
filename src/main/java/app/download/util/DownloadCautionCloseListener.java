/*
 * Close-button handler for the download caution dialog. It reports the cancel to the dialog's
 * optional CautionListener and then dismisses the dialog, so the listener runs while the dialog is
 * still showing.
 */
package app.download.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.caution.DownloadCautionDialog;

public final class DownloadCautionCloseListener implements View.OnClickListener {

    public final DownloadCautionDialog dialog;

    public DownloadCautionCloseListener(DownloadCautionDialog downloadCautionDialog) {
        this.dialog = downloadCautionDialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadCautionDialog downloadCautionDialog = this.dialog;
        int i = DownloadCautionDialog.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(downloadCautionDialog, "this$0");
        DownloadCautionDialog.CautionListener cautionListener = downloadCautionDialog.getListener();
        // Without a listener, the click only dismisses the dialog.
        if (cautionListener != null) {
            cautionListener.onCancel(downloadCautionDialog);
        }
        // Dismissal follows the callback, so a listener that throws leaves the dialog open.
        downloadCautionDialog.dismiss();
    }
}
