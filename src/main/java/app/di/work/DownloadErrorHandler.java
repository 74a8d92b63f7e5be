package app.di.work;

import android.content.Context;

import d1.n.c.j;

import app.analytics2.AnalyticsTracker;
import app.flavor.ErrorDialogs;
import app.notification.channel.NotificationChannelType;
import app.util.UtilsKt;
import jp.prideno.ecp.android.trainingautolistening.worker.AudioCollectionBulkDownloadWorker;
import jp.studysapurienglish.everyday.R;

/**
 * Logs the throwable first, then shows the error notification. The "download" string and 200 are
 * the same pair DownloadCompleteNotifier posts with.
 */
public final class DownloadErrorHandler implements b1.a.i.d.e {
    public final AudioCollectionBulkDownloadWorker worker;

    @Override
    public final void c(Object value) {
        AudioCollectionBulkDownloadWorker worker = this.worker;
        Throwable throwable = (Throwable) value;
        j.e(worker, "this$0");
        AnalyticsTracker tracker = worker.tracker;
        j.d(throwable, "it");
        UtilsKt.logThrowable(tracker, throwable, null, 2, null);
        ErrorDialogs errorHandler = worker.errorHandler;
        // Uses the worker's f_3, the same context the completion notification uses.
        Context context = worker.f_3;
        j.d(context, "applicationContext");
        errorHandler.showNotification(context, NotificationChannelType.Download, "download", 200, R.string.auto_listening_bulk_download_error);
    }

    public DownloadErrorHandler(AudioCollectionBulkDownloadWorker audioCollectionBulkDownloadWorker) {
        this.worker = audioCollectionBulkDownloadWorker;
    }
}
