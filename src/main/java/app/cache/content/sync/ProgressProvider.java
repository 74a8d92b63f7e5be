/*
 * Replaces every emitted Progress with the one shared DownloadProgress. Downstream then sees the
 * same mutable object on each emission, carrying its current count and max, instead of per-file
 * values.
 */
package app.cache.content.sync;

import app.progress.DownloadProgress;
import app.progress.Progress;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressProvider implements Function {
    public final DownloadProgress progress;

    public ProgressProvider(DownloadProgress downloadProgress) {
        this.progress = downloadProgress;
    }

    @Override
    public final Object apply(Object obj) {
        DownloadProgress downloadProgress = this.progress;
        Progress progress = (Progress) obj;
        Intrinsics.checkNotNullParameter(downloadProgress, "$progress");
        return downloadProgress;
    }
}
