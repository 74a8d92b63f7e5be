/*
 * Supplies the local movie directory for the held Context as an already-built Single, with no
 * background work.
 */
package app.movie.lookup

import android.content.Context
import app.movie.data.LocalMovieDir
import app.movie.data.LocalMovieDirService
import io.reactivex.rxjava3.core.Single

internal class ContextLocalMovieDirSupplier(val context: Context) : LocalMovieDirService {

  override fun get(): Single<LocalMovieDir> {
    return Single.just(LocalMovieDir(context))
  }
}
