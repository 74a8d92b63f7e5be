package app.di.work;

import b1.a.i.d.j;

import com.google.common.util.concurrent.ListenableFuture;

import app.training.download3.BulkDownloadProgress;
import jp.prideno.ecp.android.trainingautolistening.worker.AudioCollectionBulkDownloadWorker;

/**
 * Turns each BulkDownloadProgress into one result, built from the foreground future and the work
 * data below, both fed by the same two counts.
 */
public final class ForegroundProgressMapper implements j {
    public final AudioCollectionBulkDownloadWorker worker;

    @Override
    public final Object apply(Object value) {
        AudioCollectionBulkDownloadWorker worker = this.worker;
        BulkDownloadProgress progress = (BulkDownloadProgress) value;
        d1.n.c.j.e(worker, "this$0");
        ListenableFuture<Void> future = worker.d(worker.createForegroundInfo(progress.totalCount, progress.downloaded));
        d1.n.c.j.d(future, "setForegroundAsync(createForegroundInfo(it.totalCount, it.downloaded))");
        b1.a.i.b.a foregroundCompletable = y0.z.f.b0(future);
        d1.c[] pairs = new d1.c[2];
        Integer totalCount = progress.totalCount;
        // The key names "max" and "progress" must match what ProgressObserver reads. Max takes
        // totalCount and progress takes downloaded.
        d1.c maxPair = new d1.c<>("max", totalCount);
        int i = 0;
        pairs[0] = maxPair;
        Integer downloaded = progress.downloaded;
        pairs[1] = new d1.c<>("progress", downloaded);
        // Build the progress data from the key/value pairs
        y0.e0.e.a dataBuilder = new y0.e0.e.a();
        // The bound 2 is the length of pairs, so change both together.
        for (; i < 2; i++) {
            d1.c pair = pairs[i];
            dataBuilder.b((String) pair.f, pair.g);
        }
        y0.e0.e data = dataBuilder.a();
        d1.n.c.j.d(data, "dataBuilder.build()");
        return foregroundCompletable.d(worker.i(data));
    }

    public ForegroundProgressMapper(AudioCollectionBulkDownloadWorker audioCollectionBulkDownloadWorker) {
        this.worker = audioCollectionBulkDownloadWorker;
    }
}
