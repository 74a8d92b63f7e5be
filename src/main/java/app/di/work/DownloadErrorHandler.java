/*
 * As an RxJava Consumer for a bulk audio download failure, it logs the throwable through the
 * worker's analytics tracker. It then asks the worker's ErrorDialogs to show an error notification
 * on the download channel, using the worker's f_3 as the context.
 */
package app.di.work;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.analytics2.AnalyticsTracker;
import app.flavor.ErrorDialogs;
import app.notification.channel.NotificationChannelType;
import app.util.UtilsKt;
import jp.prideno.ecp.android.trainingautolistening.worker.AudioCollectionBulkDownloadWorker;
import jp.studysapurienglish.everyday.R;

public final class DownloadErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final AudioCollectionBulkDownloadWorker worker;

    @Override
    public final void accept(Object value) {
        AudioCollectionBulkDownloadWorker worker = this.worker;
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        AnalyticsTracker tracker = worker.tracker;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // Logging comes first, so the failure is recorded even if showing the notification throws.
        UtilsKt.logThrowable(tracker, throwable, null, 2, null);
        ErrorDialogs errorHandler = worker.errorHandler;
        Context context = worker.f_3;
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // Passes the same tag and id that DownloadCompleteNotifier posts with, along with the bulk
        // download error string resource.
        errorHandler.showNotification(context, NotificationChannelType.Download, "download", 200, R.string.auto_listening_bulk_download_error);
    }

    public DownloadErrorHandler(AudioCollectionBulkDownloadWorker audioCollectionBulkDownloadWorker) {
        this.worker = audioCollectionBulkDownloadWorker;
    }
}
