/*
 * Error consumer for the lesson group download stream. It logs the throwable through the worker's
 * tracker, then has the worker's error handler show a notification on the Download channel using
 * the bulk_download__error string.
 */
package app.worker.download.callback;

import android.content.Context;

import app.flavor.ErrorDialogs;
import app.notification.channel.NotificationChannelType;
import app.util.UtilsKt;
import jp.prideno.ecp.android.trainingdownloadpresentation.worker.LessonGroupDownloadWorker;
import jp.studysapurienglish.everyday.R;

public final class LessonGroupDownloadErrorCallback implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final LessonGroupDownloadWorker worker;

    public LessonGroupDownloadErrorCallback(LessonGroupDownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(Object obj) {
        final LessonGroupDownloadWorker self = worker;
        Throwable it = (Throwable) obj;
        UtilsKt.logErrorWithDefaults(self.getTracker(), it, null, 2, null);
        final ErrorDialogs errorHandler = self.getErrorHandler();
        final Context applicationContext = self.getApplicationContext();
        // The tag "download" and id 200 are the same pair that
        // LessonGroupDownloadCompletionNotifier posts under.
        errorHandler.showNotification(applicationContext, NotificationChannelType.Download, "download", 200, R.string.bulk_download__error);
    }
}
