/*
 * Supplies the LocalMovieDir asynchronously, so callers get it through a Single rather than
 * building it themselves.
 */
package app.movie.data

import io.reactivex.rxjava3.core.Single

interface LocalMovieDirService {
    fun get(): Single<LocalMovieDir>
}
