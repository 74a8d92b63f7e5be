/*
 * Action that, when run, recursively deletes the directory of the LocalNormeMexContentDir given at
 * construction. CacheEntryDisposeMapper wraps it in a Completable.
 */
package app.cache.content.dispose;

import app.storage.dir.LocalNormeMexContentDir;
import io.reactivex.rxjava3.functions.Action;
import kotlin.io.FilesKt;

public final class CacheEntryDisposeAction implements Action {

    public final LocalNormeMexContentDir target;

    public CacheEntryDisposeAction(LocalNormeMexContentDir target) {
        this.target = target;
    }

    @Override
    public final void run() {
        FilesKt.deleteRecursively(target.getDirectory());
    }
}
