/*
 * Declares the asynchronous lookup of a full Movie record by its id.
 */
package app.movie.data

import io.reactivex.rxjava3.core.Single

interface MovieRepository {
    fun getMovie(movieReferenceId: MovieId): Single<Movie>
}
