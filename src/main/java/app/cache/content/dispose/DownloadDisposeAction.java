/*
 * Action that recursively deletes the ContentDir's directory when run. DownloadDisposeMapper wraps
 * it in a Completable.
 */
package app.cache.content.dispose;

import app.storage.dir.ContentDir;
import io.reactivex.rxjava3.functions.Action;
import kotlin.io.FilesKt;

public final class DownloadDisposeAction implements Action {
  public final ContentDir target;

  @Override
  public final void run() {
    FilesKt.deleteRecursively(target.getDirectory());
  }

  public DownloadDisposeAction(ContentDir target) {
    this.target = target;
  }
}
