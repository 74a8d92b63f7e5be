/*
 * Stateless singleton that maps a LocalNormeMexContentDir to a Completable that deletes its
 * directory recursively. Deletion happens only when the returned Completable is subscribed, once
 * per subscription, and never inside apply.
 */
package app.cache.content.dispose;

import app.storage.dir.LocalNormeMexContentDir;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class CacheEntryDisposeMapper implements Function {
  public static final CacheEntryDisposeMapper INSTANCE = new CacheEntryDisposeMapper();

  @Override
  public final Object apply(Object obj) {
    LocalNormeMexContentDir lessonCacheDir = (LocalNormeMexContentDir) obj;
    CacheEntryDisposeAction target = new CacheEntryDisposeAction(lessonCacheDir);

    return new CompletableFromAction(target);
  }
}
