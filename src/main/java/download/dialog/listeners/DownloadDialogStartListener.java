/*
 * Click handler for the generic download dialog with the same two steps as the bulk one. It
 * cancels the unique work named download_work through the view model's work manager wrapper, then
 * emits the view model's event queue.
 */
package download.dialog.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.DownloadDialog;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.DownloadViewModel;

public final class DownloadDialogStartListener implements View.OnClickListener {

    public final DownloadDialog dialog;

    public DownloadDialogStartListener(DownloadDialog downloadDialog) {
        this.dialog = downloadDialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadDialog downloadDialog = this.dialog;
        int i = DownloadDialog.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(downloadDialog, "this$0");
        DownloadViewModel viewModel = downloadDialog.getViewModel();
        // Cancellation is asynchronous, and the event below is emitted without waiting for the
        // work to stop.
        viewModel.getWorkManager().getWorkManager().cancelUniqueWork("download_work");
        viewModel.getEventQueue().emit();
    }
}
