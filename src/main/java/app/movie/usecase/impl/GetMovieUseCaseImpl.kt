/*
 * Implements movie loading by returning the repository's Single unchanged, so its errors and
 * threading pass straight to the caller.
 */
package app.movie.usecase.impl

import app.movie.data.Movie
import app.movie.data.MovieId
import app.movie.data.MovieRepository
import app.movie.usecase.GetMovieUseCase
import io.reactivex.rxjava3.core.Single

class GetMovieUseCaseImpl(private val movieRepository: MovieRepository) : GetMovieUseCase {
    override fun getMovie(movieReferenceId: MovieId): Single<Movie> {
        return movieRepository.getMovie(movieReferenceId);
    }
}
