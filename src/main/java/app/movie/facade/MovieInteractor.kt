/*
 * Gives the movie screen one entry point by passing each call unchanged to the matching use case
 * and returning that use case's Rx type as is. It keeps no state of its own and adds no scheduling
 * or error handling, so subscription, threading and failures are all left to the caller.
 */
package app.movie.facade

import app.movie.data.LocalMovieDir
import app.movie.data.Movie
import app.movie.data.MovieId
import app.movie.data.PlaybackSpeed
import app.movie.usecase.GetDownloadUrlUseCase
import app.movie.usecase.GetLocalMovieDirUseCase
import app.movie.usecase.GetMovieUseCase
import app.movie.usecase.SendMovieViewsEventUseCase
import app.movie.usecase.UpdatePlaybackSpeedUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MovieInteractor(
        private val getMovieUseCase: GetMovieUseCase,
        private val updatePlaybackSpeedUseCase: UpdatePlaybackSpeedUseCase,
        @JvmField val getDownloadUrlUseCase: GetDownloadUrlUseCase,
        private val getLocalMovieDirUseCase: GetLocalMovieDirUseCase,
        private val sendMovieViewsEventUseCase: SendMovieViewsEventUseCase
) {
    /**
     * Completes or fails exactly as the underlying view-event sender does.
     */
    fun sendMovieViewsEvent(movieReferenceId: MovieId): Completable {
        return sendMovieViewsEventUseCase.sendMovieViewsEvent(movieReferenceId)
    }

    fun getMovie(movieReferenceId: MovieId): Single<Movie> {
        return getMovieUseCase.getMovie(movieReferenceId)
    }

    /**
     * With UpdatePlaybackSpeedUseCaseImpl, the preference write happens on subscription, on the
     * subscribing thread.
     */
    fun updatePlaybackSpeed(playbackSpeed: PlaybackSpeed): Completable {
        return updatePlaybackSpeedUseCase.updatePlaybackSpeed(playbackSpeed)
    }

    /**
     * Emits whatever URL string the download service returns for the id.
     */
    fun getDownloadUrl(movieReferenceId: MovieId): Single<String> {
        return getDownloadUrlUseCase.getDownloadUrl(movieReferenceId)
    }

    /**
     * Takes no id, because the emitted directory object resolves per-movie files itself.
     */
    fun getLocalMovieDir(): Single<LocalMovieDir> {
        return getLocalMovieDirUseCase.execute()
    }
}
