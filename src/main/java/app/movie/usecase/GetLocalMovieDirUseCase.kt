/*
 * Declares the use case that yields the local movie directory asynchronously.
 */
package app.movie.usecase

import app.movie.data.LocalMovieDir
import io.reactivex.rxjava3.core.Single

interface GetLocalMovieDirUseCase {
    fun execute(): Single<LocalMovieDir>
}
