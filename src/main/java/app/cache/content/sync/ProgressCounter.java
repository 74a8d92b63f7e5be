/*
 * Records the size of a list as the max of the shared DownloadProgress, the upper bound that the
 * per-lesson increments from MovieSyncProgressAction count toward.
 */
package app.cache.content.sync;

import app.progress.DownloadProgress;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProgressCounter implements Consumer {
    public final DownloadProgress progress;

    public ProgressCounter(DownloadProgress downloadProgress) {
        this.progress = downloadProgress;
    }

    @Override
    public final void accept(Object obj) {
        DownloadProgress downloadProgress = this.progress;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(downloadProgress, "$progress");
        downloadProgress.max = list.size();
    }
}
