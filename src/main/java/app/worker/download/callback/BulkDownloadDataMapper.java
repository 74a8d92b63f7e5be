package app.worker.download.callback;

import com.google.common.util.concurrent.ListenableFuture;

import app.progress.DownloadProgress;
import jp.prideno.ecp.android.trainingdownloadpresentation.worker.BulkDownloadWorker;

public final class BulkDownloadDataMapper implements b1.a.i.d.j {
    public final BulkDownloadWorker worker;

    public BulkDownloadDataMapper(BulkDownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object apply(Object obj) {
        final BulkDownloadWorker self = worker;
        final DownloadProgress it = (DownloadProgress) obj;
        // createForegroundInfo takes max before progress, the reverse of the DownloadProgress
        // constructor order.
        ListenableFuture<Void> foregroundFuture = self.setForegroundAsync(self.createForegroundInfo(it.max, it.progress));
        b1.a.i.b.a singleFuture = y0.z.f.b0(foregroundFuture);
        d1.c[] pairs = new d1.c[]{new d1.c<>("max", it.max), new d1.c<>("progress", it.progress)};
        y0.e0.e.a builder = new y0.e0.e.a();
        // The bound 2 must equal the length of pairs; adding a key means changing both.
        for (int index = 0; index < 2; ++index) {
            d1.c pair = pairs[index];
            builder.b((String) pair.f, pair.g);
        }
        y0.e0.e data = builder.a();
        return singleFuture.d(self.i(data));
    }
}
