/*
 * As an RxJava Action, it builds a notification on the download channel with a fixed title,
 * auto-cancel and a tap intent from the worker. It then posts the notification under tag download
 * and id 200, using the worker's f_3 as the context.
 */
package app.di.work;

import android.app.Notification;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.worker.AudioCollectionBulkDownloadWorker;
import jp.studysapurienglish.everyday.R;

import androidx.core.app.NotificationManagerCompat;

public final class DownloadCompleteNotifier implements io.reactivex.rxjava3.functions.Action {
    public final AudioCollectionBulkDownloadWorker worker;

    @Override
    public final void run() {
        AudioCollectionBulkDownloadWorker audioCollectionBulkDownloadWorker = this.worker;
        Intrinsics.checkNotNullParameter(audioCollectionBulkDownloadWorker, "this$0");
        // The channel id must match a registered notification channel, or the notification is not
        // shown on platforms that use channels.
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(audioCollectionBulkDownloadWorker.f_3, "download");
        builder.setSmallIcon(R.drawable.ico_push_small);
        builder.setContentTitle("ダウンロード完了");
        // The notification is removed when the user taps it.
        builder.setAutoCancel(true);
        builder.setContentIntent(audioCollectionBulkDownloadWorker.generatePendingIntent2());
        Notification notification = builder.build();
        // Fails at run time if build returned null; the message text is used only in that failure.
        Intrinsics.checkNotNullExpressionValue(notification,
                "Builder(applicationContext, EcpNotificationChannel.Download.channelId)\n                    .setSmallIcon(R.drawable.ico_push_small)\n                    .setContentTitle(\"\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u5b8c\u4e86\")\n                    .setAutoCancel(true)\n                    .setContentIntent(generatePendingIntent())\n                    .build()");
        Context context = audioCollectionBulkDownloadWorker.f_3;
        // Posting with a tag and id already in use replaces that notification;
        // DownloadErrorHandler passes the same download tag and id 200.
        NotificationManagerCompat.from(context).notify("download", 200, notification);
    }

    public DownloadCompleteNotifier(AudioCollectionBulkDownloadWorker audioCollectionBulkDownloadWorker) {
        this.worker = audioCollectionBulkDownloadWorker;
    }
}
