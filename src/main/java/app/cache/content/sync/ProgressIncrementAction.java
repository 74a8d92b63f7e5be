/*
 * Action that adds one to the shared DownloadProgress counter each time it runs.
 * ProgressFetchMapper runs it when a lesson's download stream completes.
 */
package app.cache.content.sync;

import app.progress.DownloadProgress;
import io.reactivex.rxjava3.functions.Action;

/**
 * lesson 一個について形跡を残す。
 * 大雑把に言えば、progress++な状態変化。
 */
public final class ProgressIncrementAction implements Action {
    public final DownloadProgress progress;

    @Override
    public final void run() {
        progress.progress++;
    }

    public ProgressIncrementAction(DownloadProgress progress) {
        this.progress = progress;
    }
}
