package app.worker.download.callback;

import com.google.common.util.concurrent.ListenableFuture;

import app.progress.DownloadProgress;
import jp.prideno.ecp.android.trainingdownloadpresentation.worker.LessonGroupDownloadWorker;

public final class LessonGroupDownloadDataMapper implements b1.a.i.d.j {
    public final LessonGroupDownloadWorker worker;

    public LessonGroupDownloadDataMapper(LessonGroupDownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object apply(Object obj) {
        final LessonGroupDownloadWorker self = worker;
        final DownloadProgress it = (DownloadProgress) obj;
        // max is passed before progress here, the reverse of the DownloadProgress constructor
        // order.
        ListenableFuture<Void> foregroundFuture = self.setForegroundAsync(self.createForegroundInfo(it.max, it.progress));
        b1.a.i.b.a singleFuture = y0.z.f.b0(foregroundFuture);
        d1.c[] pairs = new d1.c[]{new d1.c<>("max", it.max), new d1.c<>("progress", it.progress)};
        y0.e0.e.a builder = new y0.e0.e.a();
        // The bound 2 must stay equal to the length of pairs; a new key needs both edited.
        for (int index = 0; index < 2; ++index) {
            d1.c pair = pairs[index];
            builder.b((String) pair.f, pair.g);
        }
        y0.e0.e data = builder.a();
        return singleFuture.d(self.i(data));
    }
}
