/*
 * Consumer that sets the shared DownloadProgress max to the size of each list it receives. An
 * empty list sets max to 0, and a later list overwrites the value.
 */
package app.cache.content.sync;

import app.progress.DownloadProgress;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

public final class ProgressCountUpdater implements Consumer {
    public final DownloadProgress progress;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        progress.max = list.size();
    }

    public ProgressCountUpdater(DownloadProgress progress) {
        this.progress = progress;
    }
}
