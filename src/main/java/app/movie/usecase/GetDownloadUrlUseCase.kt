/*
 * Declares the use case that yields a movie's download URL asynchronously.
 */
package app.movie.usecase

import app.movie.data.MovieId
import io.reactivex.rxjava3.core.Single

interface GetDownloadUrlUseCase {
    fun getDownloadUrl(movieReferenceId: MovieId): Single<String>
}
