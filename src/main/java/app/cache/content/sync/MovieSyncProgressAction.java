/*
 * Counts one finished lesson. MovieSyncFlow attaches it with doOnComplete, so the shared
 * DownloadProgress counter rises by one each time a lesson's stream completes.
 */
package app.cache.content.sync;

import app.progress.DownloadProgress;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class MovieSyncProgressAction implements Action {
    public final DownloadProgress progress;

    public MovieSyncProgressAction(DownloadProgress downloadProgress) {
        this.progress = downloadProgress;
    }

    @Override
    public final void run() {
        DownloadProgress downloadProgress = this.progress;
        Intrinsics.checkNotNullParameter(downloadProgress, "$progress");
        downloadProgress.progress++;
    }
}
