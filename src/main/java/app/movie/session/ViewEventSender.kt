/*
 * Defines sending a movie's view event, with the outcome reported through a Completable.
 */
package app.movie.session

import app.movie.data.MovieId
import io.reactivex.rxjava3.core.Completable

interface ViewEventSender {
  fun sendViewEvent(movieReferenceId: MovieId): Completable
}
