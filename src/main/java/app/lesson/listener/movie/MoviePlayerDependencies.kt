package app.lesson.listener.movie

import app.flavor.ErrorDialogs
import app.movie.data.MovieId
import app.movie.facade.MovieInteractor
import app.media.PlaybackListener
import app.preferences.sound.BgmSettings
import app.training.pause.ExoPlayerPausable
import app.training.pause.PausableRegistry
import app.video.player.VideoPlayerFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class MoviePlayerDependencies(

    val movieLocalClient: MovieInteractor,

    val simpleExoPlayerFactory: VideoPlayerFactory,

    val movieSound: BgmSettings,

    val uiScheduler: Scheduler,

    val errorHandler: ErrorDialogs,

    ) {
    var presenter: ExoPlayerPausable? = null

    /**
     * These lateinit fields must be set before DialogTransitionAction runs, or reading them
     * throws.
     */
    lateinit var view: PlayerView
    lateinit var screenTransition: ScreenTransition

    var movieSoundSettings: PlaybackListener? = null
    var exoPlayerHolder: MovieId? = null

    /**
     * Each dependencies instance owns its own registry and disposables; they are never shared.
     */
    val playbackBinder = PausableRegistry()
    val compositeDisposable = CompositeDisposable()
}
