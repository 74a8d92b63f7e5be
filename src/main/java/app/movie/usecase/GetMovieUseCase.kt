/*
 * Declares the use case that loads a Movie by its id asynchronously.
 */
package app.movie.usecase

import app.movie.data.Movie
import app.movie.data.MovieId
import io.reactivex.rxjava3.core.Single

interface GetMovieUseCase {
    fun getMovie(movieReferenceId: MovieId): Single<Movie>
}
