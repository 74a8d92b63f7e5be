package app.cache.content.sync;

import app.progress.DownloadProgress;
import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

/**
 * Each run counts one more finished item on the shared DownloadProgress. Nothing here caps
 * progress at max.
 */
public final class ProgressIncrementAction2 implements Action {
    public final DownloadProgress progress;

    public ProgressIncrementAction2(DownloadProgress downloadProgress) {
        this.progress = downloadProgress;
    }

    @Override
    public final void run() {
        DownloadProgress downloadProgress = this.progress;
        Intrinsics.checkNotNullParameter(downloadProgress, "$progress");
        downloadProgress.progress++;
    }
}
