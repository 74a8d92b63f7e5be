/*
 * Stateless singleton that maps a LocalMovieDir to a deferred Completable. The movie directory is
 * deleted recursively each time that Completable is subscribed, not when apply runs.
 */
package app.cache.content.dispose;

import app.movie.data.LocalMovieDir;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class ContentListDisposeMapper implements Function {
  public static final ContentListDisposeMapper INSTANCE = new ContentListDisposeMapper();

  @Override
  public final Object apply(Object obj) {
    LocalMovieDir itemDir = (LocalMovieDir) obj;
    ContentListDisposeAction target = new ContentListDisposeAction(itemDir);

    return new CompletableFromAction(target);
  }
}
