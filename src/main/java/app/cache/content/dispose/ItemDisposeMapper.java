/*
 * Stateless singleton that turns a ContentDir into a Completable, which deletes the directory
 * recursively when subscribed. apply only builds the Completable.
 */
package app.cache.content.dispose;

import app.storage.dir.ContentDir;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class ItemDisposeMapper implements Function {
  public static final ItemDisposeMapper INSTANCE = new ItemDisposeMapper();

  @Override
  public final Object apply(Object obj) {
    ContentDir itemDir = (ContentDir) obj;
    ItemDisposeAction target = new ItemDisposeAction(itemDir);

    return new CompletableFromAction(target);
  }
}
