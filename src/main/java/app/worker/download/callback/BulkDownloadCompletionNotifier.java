package app.worker.download.callback;

import android.app.Notification;
import android.content.Context;

import jp.prideno.ecp.android.trainingdownloadpresentation.worker.BulkDownloadWorker;
import jp.studysapurienglish.everyday.R;

public final class BulkDownloadCompletionNotifier implements b1.a.i.d.a {
    public final BulkDownloadWorker worker;

    public BulkDownloadCompletionNotifier(BulkDownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        final BulkDownloadWorker self = worker;
        // The channel id "download" is reused below as the tag, paired with id 200.
        y0.h.c.j builder = new y0.h.c.j(self.getApplicationContext(), "download");
        builder.E.icon = R.drawable.ico_push_small;
        builder.f("ダウンロード完了");
        // 16: auto-cancel flag
        builder.h(16, true);
        builder.g = self.generatePendingIntent();
        Notification notification = builder.b();
        Context applicationContext = self.getApplicationContext();
        // Tag "download" and id 200 match what the error callback passes; keep them in step.
        new y0.h.c.o(applicationContext).b("download", 200, notification);
    }
}
