/*
 * Declares the use case that reports a view of a movie, completing with no value.
 */
package app.movie.usecase

import app.movie.data.MovieId
import io.reactivex.rxjava3.core.Completable

interface SendMovieViewsEventUseCase {
    fun sendMovieViewsEvent(movieReferenceId: MovieId): Completable
}
