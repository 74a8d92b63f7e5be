package app.di.work;

import android.app.Notification;
import android.content.Context;

import d1.n.c.j;

import jp.prideno.ecp.android.trainingautolistening.worker.AudioCollectionBulkDownloadWorker;
import jp.studysapurienglish.everyday.R;

import y0.h.c.o;

/**
 * Builds and posts the completion notification under the "download" string and id 200.
 * DownloadErrorHandler uses the same pair, so change both together.
 */
public final class DownloadCompleteNotifier implements b1.a.i.d.a {
    public final AudioCollectionBulkDownloadWorker worker;

    @Override
    public final void run() {
        AudioCollectionBulkDownloadWorker audioCollectionBulkDownloadWorker = this.worker;
        j.e(audioCollectionBulkDownloadWorker, "this$0");
        // The builder's "download" string must stay equal to the one passed when posting below.
        y0.h.c.j builder = new y0.h.c.j(audioCollectionBulkDownloadWorker.f_3, "download");
        builder.E.icon = R.drawable.ico_push_small;
        builder.f("ダウンロード完了");
        builder.h(16, true);
        builder.g = audioCollectionBulkDownloadWorker.generatePendingIntent2();
        Notification notification = builder.b();
        j.d(notification,
                "Builder(applicationContext, EcpNotificationChannel.Download.channelId)\n                    .setSmallIcon(R.drawable.ico_push_small)\n                    .setContentTitle(\"\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u5b8c\u4e86\")\n                    .setAutoCancel(true)\n                    .setContentIntent(generatePendingIntent())\n                    .build()");
        Context context = audioCollectionBulkDownloadWorker.f_3;
        // Same "download" and 200 as DownloadErrorHandler passes to showNotification.
        new o(context).b("download", 200, notification);
    }

    public DownloadCompleteNotifier(AudioCollectionBulkDownloadWorker audioCollectionBulkDownloadWorker) {
        this.worker = audioCollectionBulkDownloadWorker;
    }
}
