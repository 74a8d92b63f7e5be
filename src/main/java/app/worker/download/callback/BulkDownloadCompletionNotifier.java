/*
 * Runs when the bulk download stream completes. It builds a completion notification on the
 * "download" channel with a fixed title and the small push icon. Tapping it fires the worker's
 * pending intent, and the notification then clears itself.
 */
package app.worker.download.callback;

import android.app.Notification;
import android.content.Context;

import jp.prideno.ecp.android.trainingdownloadpresentation.worker.BulkDownloadWorker;
import jp.studysapurienglish.everyday.R;

public final class BulkDownloadCompletionNotifier implements io.reactivex.rxjava3.functions.Action {
    public final BulkDownloadWorker worker;

    public BulkDownloadCompletionNotifier(BulkDownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        final BulkDownloadWorker self = worker;
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(self.getApplicationContext(), "download");
        builder.setSmallIcon(R.drawable.ico_push_small);
        builder.setContentTitle("ダウンロード完了");
        // 16: auto-cancel flag
        builder.setAutoCancel(true);
        // The pending intent comes from the worker, so the tap target is decided there and not in
        // this callback.
        builder.setContentIntent(self.generatePendingIntent());
        Notification notification = builder.build();
        Context applicationContext = self.getApplicationContext();
        // The notification is posted with tag "download" and id 200, the same pair
        // BulkDownloadErrorCallback passes to the error handler. A later notify with this tag and
        // id replaces this notification instead of adding a second one.
        androidx.core.app.NotificationManagerCompat.from(applicationContext).notify("download", 200, notification);
    }
}
