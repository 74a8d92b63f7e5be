/*
 * Runs when the lesson group download stream completes. It builds a completion notification on the
 * "download" channel with a fixed title and the small push icon. Tapping it fires the worker's
 * pending intent, and the notification then clears itself.
 */
package app.worker.download.callback;

import android.app.Notification;
import android.content.Context;

import jp.prideno.ecp.android.trainingdownloadpresentation.worker.LessonGroupDownloadWorker;
import jp.studysapurienglish.everyday.R;

public final class LessonGroupDownloadCompletionNotifier implements io.reactivex.rxjava3.functions.Action {
    public final LessonGroupDownloadWorker worker;

    public LessonGroupDownloadCompletionNotifier(LessonGroupDownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        final LessonGroupDownloadWorker self = worker;
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(self.getApplicationContext(), "download");
        builder.setSmallIcon(R.drawable.ico_push_small);
        builder.setContentTitle("ダウンロード完了");
        // 16: auto-cancel flag
        builder.setAutoCancel(true);
        // The worker supplies the pending intent, so the screen opened on tap is decided by the
        // worker and not by this callback.
        builder.setContentIntent(self.generatePendingIntent());
        Notification notification = builder.build();
        Context applicationContext = self.getApplicationContext();
        // The tag "download" and id 200 equal those in LessonGroupDownloadErrorCallback. A later
        // notify with this tag and id replaces this notification rather than stacking a second
        // one.
        androidx.core.app.NotificationManagerCompat.from(applicationContext).notify("download", 200, notification);
    }
}
