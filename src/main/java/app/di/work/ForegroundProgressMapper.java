/*
 * Maps each BulkDownloadProgress from the bulk audio download to a Completable. It passes
 * foreground info built from the total and downloaded counts to the worker's d and wraps the
 * returned future. It then packs the same two counts into WorkManager Data under the keys max and
 * progress, which ProgressObserver reads back from the WorkInfo progress.
 */
package app.di.work;

import io.reactivex.rxjava3.functions.Function;

import com.google.common.util.concurrent.ListenableFuture;

import app.training.download3.BulkDownloadProgress;
import jp.prideno.ecp.android.trainingautolistening.worker.AudioCollectionBulkDownloadWorker;

public final class ForegroundProgressMapper implements Function {
    public final AudioCollectionBulkDownloadWorker worker;

    @Override
    public final Object apply(Object value) {
        AudioCollectionBulkDownloadWorker worker = this.worker;
        BulkDownloadProgress progress = (BulkDownloadProgress) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(worker, "this$0");
        // createForegroundInfo takes the total first and the downloaded count second.
        ListenableFuture<Void> future = worker.d(worker.createForegroundInfo(progress.totalCount, progress.downloaded));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future, "setForegroundAsync(createForegroundInfo(it.totalCount, it.downloaded))");
        // fromFuture completes when the future completes and errors if it fails.
        io.reactivex.rxjava3.core.Completable foregroundCompletable = io.reactivex.rxjava3.core.Completable.fromFuture(future);
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Integer totalCount = progress.totalCount;
        kotlin.Pair maxPair = new kotlin.Pair<>("max", totalCount);
        int i = 0;
        pairs[0] = maxPair;
        Integer downloaded = progress.downloaded;
        pairs[1] = new kotlin.Pair<>("progress", downloaded);
        // Build the progress data from the key/value pairs
        androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
        // Copies both pairs into the builder; with 10 total and 3 downloaded, the Data holds max
        // 10 and progress 3.
        for (; i < 2; i++) {
            kotlin.Pair pair = pairs[i];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        androidx.work.Data data = dataBuilder.build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "dataBuilder.build()");
        // Returns foregroundCompletable.d applied to what worker.i gives for the built Data.
        return foregroundCompletable.d(worker.i(data));
    }

    public ForegroundProgressMapper(AudioCollectionBulkDownloadWorker audioCollectionBulkDownloadWorker) {
        this.worker = audioCollectionBulkDownloadWorker;
    }
}
