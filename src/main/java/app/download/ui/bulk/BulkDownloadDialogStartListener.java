/*
 * Click handler for the bulk download dialog. It first cancels the unique WorkManager work named
 * download_work, then emits a parameterless event on the view model's event queue. The
 * cancellation is therefore requested before anything reacting to the event runs.
 */
package app.download.ui.bulk;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadDialog;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadViewModel;

public final class BulkDownloadDialogStartListener implements View.OnClickListener {

    public final BulkDownloadDialog dialog;

    public BulkDownloadDialogStartListener(BulkDownloadDialog bulkDownloadDialog) {
        this.dialog = bulkDownloadDialog;
    }

    @Override
    public final void onClick(View view) {
        BulkDownloadDialog bulkDownloadDialog = this.dialog;
        int i = BulkDownloadDialog.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(bulkDownloadDialog, "this$0");
        BulkDownloadViewModel viewModel = bulkDownloadDialog.getViewModel();
        // cancelUniqueWork only requests cancellation and returns before the work has stopped. The
        // name has to match the one the work was enqueued under. LessonGroupDownloadStartListener
        // and DownloadDialogStartListener cancel the same name.
        viewModel.getWorkManager().getWorkManager().cancelUniqueWork("download_work");
        viewModel.getEventQueue().emit();
    }
}
