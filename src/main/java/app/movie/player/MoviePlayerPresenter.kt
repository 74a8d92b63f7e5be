/*
 * Holds shared movie-playback state that separate action objects read and write. MovieLoadedAction
 * sets the player and the view model fields, and ShowErrorAction uses the view, the error handler
 * and the screen transition.
 */
package app.movie.player

import app.flavor.ErrorDialogs
import app.media.PlaybackListener
import app.video.player.VideoPlayerFactory
import app.movie.data.MovieId
import app.movie.facade.MovieInteractor
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * @property simpleExoPlayerFactory See [VideoPlayerFactory].
 * @property uiScheduler The scheduler to interact with UI.
 * @property errorHandler The client of error handling.
 */
class MoviePlayerPresenter(
    val movieLocalClient: MovieInteractor,
    val simpleExoPlayerFactory: VideoPlayerFactory,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
) {

    /**
     * Subscriptions added here, such as MovieLoadedAction's views event, can be disposed together.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * The lateinit fields must be assigned before any action reads them, or access throws.
     */
    lateinit var view: PlayMovieView
    lateinit var screenTransition: ScreenTransition
    lateinit var movieSleepController: PlaybackListener
    lateinit var viewModel: PlayMovieViewModel
    var movie: MovieId? = null
    var player: SimpleExoPlayer? = null

}
