/*
 * Returns the instance given at construction for every input, so every emission is that same
 * mutable object whose max and progress fields other stages update.
 */
package app.cache.content.sync;

import app.progress.DownloadProgress;
import io.reactivex.rxjava3.functions.Function;

/**
 * 個々の進捗通知を共有の{@link DownloadProgress}に置き換える。
 */
public final class ProgressPassThrough implements Function<Object, DownloadProgress> {
    public final DownloadProgress progress;

    @Override
    public final DownloadProgress apply(Object obj) {
        return progress;
    }

    public ProgressPassThrough(DownloadProgress progress) {
        this.progress = progress;
    }
}
