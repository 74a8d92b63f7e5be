/*
 * Implements the view-event use case by handing the movie id to the ViewEventSender and returning
 * its Completable unchanged, with no extra error handling.
 */
package app.movie.usecase.impl

import app.movie.data.MovieId
import app.movie.session.ViewEventSender
import app.movie.usecase.SendMovieViewsEventUseCase
import io.reactivex.rxjava3.core.Completable

class SendMovieViewsEventUseCaseImpl(private val sendBrighcoveEventService: ViewEventSender) : SendMovieViewsEventUseCase {
    override fun sendMovieViewsEvent(movieReferenceId: MovieId): Completable {
        return sendBrighcoveEventService.sendViewEvent(movieReferenceId)
    }
}
