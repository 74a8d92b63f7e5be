/*
 * Stateless singleton that maps a ContentDir to a Completable, which recursively deletes that
 * directory on each subscription. Nothing is deleted by apply itself.
 */
package app.cache.content.dispose;

import app.storage.dir.ContentDir;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class DownloadDisposeMapper implements Function {
  public static final DownloadDisposeMapper INSTANCE = new DownloadDisposeMapper();

  @Override
  public final Object apply(Object obj) {
    ContentDir downloadDir = (ContentDir) obj;
    DownloadDisposeAction target = new DownloadDisposeAction(downloadDir);

    return new CompletableFromAction(target);
  }
}
