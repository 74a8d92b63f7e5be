/*
 * Action that, when run, recursively deletes the directory of the LocalMovieDir given at
 * construction. ContentListDisposeMapper wraps it in a Completable.
 */
package app.cache.content.dispose;

import app.movie.data.LocalMovieDir;
import io.reactivex.rxjava3.functions.Action;
import kotlin.io.FilesKt;

public final class ContentListDisposeAction implements Action {

  public final LocalMovieDir target;

  @Override
  public final void run() {
    FilesKt.deleteRecursively(target.getDirectory());
  }

  public ContentListDisposeAction(LocalMovieDir target) {
    this.target = target;
  }
}
