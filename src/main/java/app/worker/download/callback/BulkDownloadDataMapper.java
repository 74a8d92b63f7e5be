/*
 * Maps each DownloadProgress emitted during a bulk download into a Completable. That Completable
 * first updates the worker's foreground notification, then publishes the same max and progress as
 * WorkManager progress data. The progress observers read this data back under the keys "progress"
 * and "max".
 */
package app.worker.download.callback;

import com.google.common.util.concurrent.ListenableFuture;

import app.progress.DownloadProgress;
import jp.prideno.ecp.android.trainingdownloadpresentation.worker.BulkDownloadWorker;

public final class BulkDownloadDataMapper implements io.reactivex.rxjava3.functions.Function<Object, io.reactivex.rxjava3.core.CompletableSource> {
    public final BulkDownloadWorker worker;

    public BulkDownloadDataMapper(BulkDownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final io.reactivex.rxjava3.core.CompletableSource apply(Object obj) {
        final BulkDownloadWorker self = worker;
        final DownloadProgress it = (DownloadProgress) obj;
        ListenableFuture<Void> foregroundFuture = self.setForegroundAsync(self.createForegroundInfo(it.max, it.progress));
        // Completable.fromFuture waits on the setForegroundAsync future when subscribed. Because
        // of andThen, progress data is set only after the foreground update finishes, and a failed
        // future stops the chain before progress is published.
        io.reactivex.rxjava3.core.Completable singleFuture = io.reactivex.rxjava3.core.Completable.fromFuture(foregroundFuture);
        kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair<>("max", it.max), new kotlin.Pair<>("progress", it.progress)};
        androidx.work.Data.Builder builder = new androidx.work.Data.Builder();
        // The bound 2 matches the two pairs built above. For example, max 10 and progress 3 yield
        // Data {"max": 10, "progress": 3}.
        for (int index = 0; index < 2; ++index) {
            kotlin.Pair pair = pairs[index];
            builder.put((String) pair.getFirst(), pair.getSecond());
        }
        androidx.work.Data data = builder.build();
        return singleFuture.andThen(self.setCompletableProgress(data));
    }
}
