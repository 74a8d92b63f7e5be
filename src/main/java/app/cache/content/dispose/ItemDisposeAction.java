/*
 * Action that recursively deletes the ContentDir's directory when run, the same work as
 * DownloadDisposeAction. ItemDisposeMapper wraps it.
 */
package app.cache.content.dispose;

import app.storage.dir.ContentDir;
import io.reactivex.rxjava3.functions.Action;
import kotlin.io.FilesKt;

public final class ItemDisposeAction implements Action {

  public final ContentDir target;

  @Override
  public final void run() {
    FilesKt.deleteRecursively(target.getDirectory());
  }

  public ItemDisposeAction(ContentDir target) {
    this.target = target;
  }
}
