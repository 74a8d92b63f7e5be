/*
 * Error consumer for the bulk download stream. It logs the throwable through the worker's tracker,
 * then asks the worker's error handler to show a download-error notification on the Download
 * channel, using the bulk_download__error string.
 */
package app.worker.download.callback;

import android.content.Context;

import app.flavor.ErrorDialogs;
import app.notification.channel.NotificationChannelType;
import app.util.UtilsKt;
import jp.prideno.ecp.android.trainingdownloadpresentation.worker.BulkDownloadWorker;
import jp.studysapurienglish.everyday.R;

public final class BulkDownloadErrorCallback implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final BulkDownloadWorker worker;

    public BulkDownloadErrorCallback(BulkDownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(Object obj) {
        final BulkDownloadWorker self = worker;
        Throwable it = (Throwable) obj;
        UtilsKt.logErrorWithDefaults(self.getTracker(), it, null, 2, null);
        final ErrorDialogs errorHandler = self.getErrorHandler();
        final Context applicationContext = self.getApplicationContext();
        // The tag "download" and id 200 match those used by BulkDownloadCompletionNotifier.
        errorHandler.showNotification(applicationContext, NotificationChannelType.Download, "download", 200, R.string.bulk_download__error);
    }
}
